/*
 * Default SearchBar search keyboard action, which does nothing when triggered.
 */
package app.searchbar

import androidx.compose.foundation.text.KeyboardActionScope

val NoOpReceiverLambda: KeyboardActionScope.() -> Unit = {}
