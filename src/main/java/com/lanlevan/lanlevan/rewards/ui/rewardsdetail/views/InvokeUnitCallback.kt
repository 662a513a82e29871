/*
 * Wraps a no-argument function in a class instance that forwards each invoke to it.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

class InvokeUnitCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
