/*
 * When invoked, returns the fragment's arguments Bundle, or throws IllegalStateException if it has
 * none.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class SelectionArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
