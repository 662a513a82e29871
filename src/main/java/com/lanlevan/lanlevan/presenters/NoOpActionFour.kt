/*
 * Does nothing when invoked; use it wherever a no-argument callback is required.
 */
package com.lanlevan.lanlevan.presenters

object NoOpActionFour : () -> Unit { override fun invoke() {} }
