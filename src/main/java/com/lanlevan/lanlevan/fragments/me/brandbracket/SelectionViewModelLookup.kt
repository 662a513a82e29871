/*
 * When invoked, passes callbacks, qualifier, the owner supplier (not yet invoked) and parameters,
 * with BracketViewModel's class, to sl.a_2.a, and returns the ViewModel it gives back.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import rl.a_2
import viewmodel.BracketViewModel

internal class SelectionViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: hm.a_2?,
    private val owner: () -> a_2,
    private val parameters: (() -> Any)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return sl.a_2.a(callbacks, qualifier, BracketViewModel::class, owner, parameters)
    }
}
