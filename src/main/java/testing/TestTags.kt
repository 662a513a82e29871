package testing

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/** Tags a screen's root for UI tests; [mergeDescendants] merges the children's semantics into it. */
fun Modifier.withScreenTag(tag: String, mergeDescendants: Boolean): Modifier =
    semantics(mergeDescendants = mergeDescendants) { testTag = tag }

/** Tags a control for UI tests; [mergeDescendants] merges the children's semantics into it. */
fun Modifier.withTestId(id: String, mergeDescendants: Boolean): Modifier =
    semantics(mergeDescendants = mergeDescendants) { testTag = id }

/** Tags a view for UI tests; [mergeDescendants] merges the children's semantics into it. */
fun Modifier.withTestTag(tag: String, mergeDescendants: Boolean): Modifier =
    semantics(mergeDescendants = mergeDescendants) { testTag = tag }
