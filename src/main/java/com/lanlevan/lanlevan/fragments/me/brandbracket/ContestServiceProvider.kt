/*
 * When invoked, passes callbacks, qualifier and parameters to nl.a_2.a(...).c for
 * BracketRepository and returns the result.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import android.content.ComponentCallbacks
import repository.BracketRepository

internal class ContestServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: hm.a_2?, private val parameters: (() -> Any)?) : () -> BracketRepository {
    override fun invoke(): BracketRepository {
        return nl.a_2.a(callbacks).c(BracketRepository::class, qualifier, parameters)
    }
}
