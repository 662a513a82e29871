/*
 * A composable function object. When invoked with a composer, it renders one of three contents
 * chosen by label. It passes along first, second and content together with a changed mask rebuilt
 * from the captured one.
 */
package app.ui4

import androidx.compose.ui.Modifier
import composition.ComposableLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import material.SlotLayout
import material.SnackbarData
import material.SnackbarItem
import runtime.Composer
import app.core.StackTraceDeduper

class CaseLambda2(
    val first: Any?,
    val second: Any?,
    content: Function3<*, *, *, *>,
    val changed: Int,
    val label: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Typed loosely because the concrete type depends on the label: ComposableLambda for labels 0
     * and 1, and Function3 for the rest.
     */
    val content: Function<*> = content

    override operator fun invoke(
        composer: Composer,
        p2: Int
    ) {
        // The incoming p2 is ignored. The mask comes from the captured changed with its lowest bit
        // forced on.
        val changed =
            StackTraceDeduper.spreadBits(this.changed or 1)
        when (this.label) {
            0 -> {
                val p0 = first as TextData2
                val p3 = content as ComposableLambda

                p0.provide(second, p3, composer, changed)
            }

            1 -> {
                val p0 = changed
                val p1 = second as Modifier
                val p2 = first as ComposableLambda
                val p3 = content as ComposableLambda

                SlotLayout.draw(p0, p1, p2, p3, composer)
            }

            else -> {
                val p0 = first as SnackbarData
                val p1 = second as Modifier
                val p2 = content as Function3<*, *, *, *>
                val p3 = changed

                SnackbarItem.show(p0, p1, p2, composer, p3)
            }

        }
    }
}
