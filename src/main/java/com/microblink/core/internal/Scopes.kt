/*
 * Holds one process-wide MainScope, used as the default scope for background work.
 */
package com.microblink.core.internal

import androidx.annotation.Keep

import kotlinx.coroutines.MainScope

@Keep
internal object Scopes {

    val applicationScope = MainScope()
}
