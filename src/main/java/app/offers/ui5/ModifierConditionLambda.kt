/*
 * Stateless singleton that returns the incoming modifier passed through i_2.b with 100f, 0.0f and
 * 2.
 */
package app.offers.ui5

import androidx.compose.ui.Modifier

/**
 * Modifier transform passed to `applyModifierOnCondition`.
 */
object ModifierConditionLambda : Function1<Modifier, Modifier> {
    override fun invoke(it: Modifier): Modifier =
        androidx.compose.foundation.layout.i_2.b(it, 100f, 0.0f, 2)
}
