package app.fact

import app.components.FactComponent

/**
 * Only component and action are required; the other fields have defaults.
 */
data class Fact(
    val component: FactComponent,
    val action: FactAction,
    val item: String = "GeckoSession.load",
    val value: String? = null,
    val metadata: Map<String, Any>? = null
)
