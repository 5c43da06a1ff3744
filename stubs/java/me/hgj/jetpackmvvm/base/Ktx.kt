// Stand-in for the JetpackMvvm base library (not served): the application context it keeps.
package me.hgj.jetpackmvvm.base

import android.app.Application

/** The application, set by the app's Application.onCreate. */
lateinit var appContext: Application
