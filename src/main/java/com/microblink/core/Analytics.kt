/*
 * Holds one lazily created MixPanel per process, built on the application context, and two shared
 * property key names.
 */
package com.microblink.core

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep

@Keep
object Analytics {

    @SuppressLint("StaticFieldLeak")
    private var mixPanel: MixPanel? = null

    fun mixPanel(context: Context): MixPanel =
        mixPanel ?: MixPanel(context.applicationContext).also {
            mixPanel = it
        }

    const val METHOD = "method"
    const val TARGET = "target"
}
