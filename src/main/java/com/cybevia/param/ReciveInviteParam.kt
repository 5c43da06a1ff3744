/*
 * Wraps one required non-null Long id, which has no default value.
 */
package com.cybevia.param

data class ReciveInviteParam(
    val id:Long,
) {
}
