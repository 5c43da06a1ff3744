// Stands in for AppUpdate's download listener (com.azhon.appupdate.listener.OnDownloadListenerAdapter): each step
// of a download, on the main thread; max is -1 when the size is unknown.
package com.azhon.appupdate.listener

import java.io.File

open class OnDownloadListenerAdapter {
    open fun start() {}
    open fun downloading(max: Int, progress: Int) {}
    open fun done(apk: File) {}
    open fun error(e: Throwable) {}
}
