package com.lanlevan.lanlevan.presenters

/**
 * No Op
 */
object DoNothingAction: ()->Unit{
    /**
     * Shared instance for when no action is needed.
     */
    override fun invoke() {
   //NoOp
    }
}
