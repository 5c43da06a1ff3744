/*
 * Groups fixed string values as properties of one shared object.
 */
package com.cybevia.utils

object Contants {

    val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"
    val WX_APP_SECRET = "WX_APP_SECRET_PLACEHOLDER"

    val desKey = "DES_KEY_PLACEHOLDER"

}
