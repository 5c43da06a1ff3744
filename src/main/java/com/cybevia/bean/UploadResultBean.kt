/*
 * Holds the ossId from an upload response, empty until a response fills it.
 */
package com.cybevia.bean

data class UploadResultBean(
    var ossId: String = ""
)
