package app.ui.util

import androidx.compose.ui.Modifier

/** This modifier with [transform] applied when [condition] holds; else this modifier as it is. */
fun Modifier.applyModifierOnCondition(condition: Boolean, transform: Modifier.() -> Modifier): Modifier =
    if (condition) transform() else this
