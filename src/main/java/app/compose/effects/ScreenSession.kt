package app.compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.UUID

/** The id of this screen's visit: made when the screen is first shown, kept across recompositions and recreation. */
@Composable
fun rememberScreenSession(): String = rememberSaveable { UUID.randomUUID().toString() }
