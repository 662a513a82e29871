/*
 * Abstracts how a named SharedPreferences file is obtained, with a flag that asks for encryption.
 */
package com.microblink.core.internal

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

@Keep
internal interface SecureStorage {
    fun storage(context: Context, name: String, encrypted: Boolean): SharedPreferences
}
