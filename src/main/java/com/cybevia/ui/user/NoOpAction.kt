/*
 * Action that does nothing, used as OrderQueryAction's dialog positive action.
 */
package com.cybevia.ui.user

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
