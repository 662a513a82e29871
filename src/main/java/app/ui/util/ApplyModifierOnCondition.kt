package app.ui.util

import androidx.compose.ui.Modifier

/** This modifier with [block]'s additions when [condition] holds, else this modifier unchanged. */
fun Modifier.applyModifierOnCondition(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this
