/*
 * Gives Compose the ad session manager supplier, defaulting to AdSessionManagerProvider.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import galnemex.adsession.DefaultAdSessionManager

val adSessionManagerLocal = staticCompositionLocalOf<() -> DefaultAdSessionManager> { AdSessionManagerProvider }
