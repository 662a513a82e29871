package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Runs [block] once, after this call site first enters the composition. */
@Composable
fun OnFirstComposition(block: () -> Unit) {
    // The Unit key never changes, so recomposition never reruns block; only entering the
    // composition again does.
    LaunchedEffect(Unit) { block() }
}
