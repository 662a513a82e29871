/*
 * Adapts button layouts to either a Compose RowScope or a ColumnScope behind one type. Layout code
 * calls weight and reads baseModifier without knowing which scope it is in. Each subclass forwards
 * weight to its wrapped scope's own weight modifier, which is only reachable inside that scope.
 * Equality and hashing depend only on the wrapped scope.
 */
package com.lanlevan.lanlevan.compose.components.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Button scopes for fetch button layouts.
 *
 * Only vertical columns and horizontal rows are supported.
 *
 */
sealed class ButtonScope {
    /**
     * For use with fetch button layouts.
     */
    abstract fun weight(modifier: Modifier, weight: Float, fill: Boolean = true): Modifier

    /**
     * For use with fetch button layouts.
     */
    abstract val baseModifier: Modifier



    /**
     * Wraps a RowScope so that weight can be used outside the row's lambda.
     */
    class RowButtonScope(val scope: RowScope) : ButtonScope() {
        override fun weight(modifier: Modifier, weight: Float, fill: Boolean) = with(scope) { modifier.weight(weight, fill) }

        /**
         * Computed during construction from weight, which reads scope. Because scope is assigned
         * first, every row button gets weight 1 with fill, so the buttons share the row width
         * equally.
         */
        override val baseModifier: Modifier = weight(Modifier, 1f)

        override fun toString(): String {
            return "Row(scope=$scope)"
        }

        /**
         * Two row scopes are equal when their wrapped RowScope values are equal, which matches
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RowButtonScope) return false

            if (scope != other.scope) return false

            return true
        }

        override fun hashCode(): Int {
            return scope.hashCode()
        }
    }

    /**
     * Wraps a ColumnScope; its weight splits column height, not width.
     */
    class ColumnButtonScope(val scope: ColumnScope) : ButtonScope() {
        override fun weight(modifier: Modifier, weight: Float, fill: Boolean) = with(scope) { modifier.weight(weight, fill) }

        /**
         * In a column each button spans the full width rather than sharing it.
         */
        override val baseModifier: Modifier = Modifier.fillMaxWidth()

        override fun toString(): String {
            return "Column(scope=$scope)"
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColumnButtonScope) return false

            if (scope != other.scope) return false

            return true
        }

        override fun hashCode(): Int {
            return scope.hashCode()
        }
    }

    companion object {
        enum class ButtonArrangement {
            Vertical,
            Horizontal
        }
    }
}
