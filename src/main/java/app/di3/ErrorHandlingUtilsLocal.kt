/*
 * Composition local supplying an ErrorReporter, by default through ErrorHandlingUtilsProvider.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.infra.ErrorReporter

val errorHandlingUtilsLocal = staticCompositionLocalOf<() -> ErrorReporter> { ErrorHandlingUtilsProvider }
