/*
 * Composition local carrying a function that yields the app review display manager.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.marketing.AppReviewDisplayManager

val appReviewDisplayLocal = staticCompositionLocalOf<() -> AppReviewDisplayManager> { AppReviewDisplayProvider }
