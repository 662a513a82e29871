/*
 * Picks the transition for an entering entry: DensityScope.DEFAULT when its should-animate
 * argument parses as true, and null otherwise. A missing argument throws, and a target state that
 * is not a NavBackStackEntry fails the cast.
 */
package app.ui.nav

import animation.DensityScope
import navigation.NavBackStackEntry

object ShouldAnimateTransition : Function1<androidx.compose.animation.c_2, Any?> {
    public override fun invoke(scope: androidx.compose.animation.c_2): Any? {
        val arguments: android.os.Bundle? = ((scope.getTargetState() as NavBackStackEntry)).getArguments()
        val argumentStringOrNull: String? = if ((arguments != null)) arguments.getString("arg_nexus_should_animate") else null
        val shouldAnimate: String = argumentStringOrNull ?: throw IllegalArgumentException("Required value was null.")
        return if (java.lang.Boolean.parseBoolean(shouldAnimate)) DensityScope.DEFAULT else null
    }
}
