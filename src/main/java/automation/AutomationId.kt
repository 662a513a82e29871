package automation

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

/**
 * Marks a node for UI automation: [id] becomes the node's test tag. With [mergeDescendants] the
 * node's children are read as one node with it.
 */
fun Modifier.automationId(id: String, mergeDescendants: Boolean = false): Modifier =
    semantics(mergeDescendants = mergeDescendants) {}.testTag(id)
