/*
 * Immutable triple of non-null strings, all required at construction.
 */
package com.cybevia.bean

data class CdnBean(val lineId: String, val lineDomain: String, val service: String)
