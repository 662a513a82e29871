/*
 * Does nothing when invoked; use it wherever a no-argument callback is required.
 */
package com.lanlevan.lanlevan.presenters

object NoOpActionTwo : () -> Unit { override fun invoke() {} }
