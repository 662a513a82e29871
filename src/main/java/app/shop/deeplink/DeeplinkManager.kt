/*
 * Groups the coroutine context, error reporter and Moshi builder that deeplink building reads
 * through.
 */
package app.shop.deeplink

import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import com.squareup.moshi.Moshi

class DeeplinkManager(
    val coroutineContextProvider: CoroutineContextProvider,
    val errorHandlingUtils: ErrorReporter,
    val moshi: Moshi.Builder,
)
