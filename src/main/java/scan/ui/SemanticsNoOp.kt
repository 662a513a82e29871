/*
 * An empty semantics block for places that need a semantics lambda but should set no properties.
 */
package scan.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val SemanticsNoOp: SemanticsPropertyReceiver.() -> Unit = {}
