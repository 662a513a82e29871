package com.lanlevan.lanlevan.presenters

/**
 * No Op
 */
object EmptyAction : () -> Unit {
    /**
     * Shared instance for when no action is needed.
     */
    override fun invoke() {
        // Empty body
    }
}
