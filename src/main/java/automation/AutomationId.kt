package automation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/** Tags a node with the id that UI automation looks it up by; mergeDescendants merges its children's semantics into it. */
fun Modifier.automationId(id: String, mergeDescendants: Boolean = false): Modifier =
    semantics(mergeDescendants = mergeDescendants) { testTag = id }
