/*
 * Compose lookup for the Lottie manager supplier, defaulting to AsyncFetchLottieManagerProvider.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.celebration.AsyncFetchLottieManager

val asyncFetchLottieManagerLocal = staticCompositionLocalOf<() -> AsyncFetchLottieManager> { AsyncFetchLottieManagerProvider }
