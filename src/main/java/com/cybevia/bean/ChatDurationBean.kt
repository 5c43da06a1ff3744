/*
 * Wraps one nullable duration that defaults to zero rather than null.
 */
package com.cybevia.bean

data class ChatDurationBean(var duration: Long? = 0)
