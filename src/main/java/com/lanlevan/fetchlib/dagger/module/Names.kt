/*
 * Internal string constants whose values match their own names.
 */
package com.lanlevan.fetchlib.dagger.module

internal const val DEFAULT_INTERCEPTORS = "DEFAULT_INTERCEPTORS"
internal const val UNAUTHENTICATED_RETROFIT = "UNAUTHENTICATED_RETROFIT"
internal const val AUTH_ENABLED_RETROFIT = "AUTH_ENABLED_RETROFIT"
