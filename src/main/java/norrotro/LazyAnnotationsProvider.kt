/*
 * Packages DebugMenuUtils.open for a given Android Context as a no-argument callback.
 */
package norrotro

import android.content.Context
import app.debug.DebugMenuUtils

data class LazyAnnotationsProvider(val context: DebugMenuUtils, val owner: Context): () -> Unit by { context.open(owner) }
