/*
 * Maps providers to lowercase storage keys and back, for example GMAIL to "gmail".
 */
@file:JvmName("Providers")

package com.microblink.digital.internal

import com.microblink.digital.Provider
import java.util.Locale

internal fun Provider.toKey(): String = name.lowercase(Locale.US)

internal fun String.toProvider(): Provider = Provider.valueOf(uppercase(Locale.US))
