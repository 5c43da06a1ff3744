/*
 * Holds one server entry, pairing an HTTP base URL with a WebSocket base URL.
 */
package com.cybevia.bean

data class HostBean(
  var id: Long = 0,
  var httpBaseUrl: String? = "",
  var wsBaseUrl: String? = ""
)
