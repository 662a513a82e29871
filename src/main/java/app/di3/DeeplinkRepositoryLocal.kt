/*
 * Composition local whose default supplier, DeeplinkRepositoryProvider, yields
 * NotificationActions.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.notifications2.NotificationActions

val deeplinkRepositoryLocal = staticCompositionLocalOf<() -> NotificationActions> { DeeplinkRepositoryProvider }
