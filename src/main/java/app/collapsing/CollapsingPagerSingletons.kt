/*
 * Holds composable lambda singletons for the collapsing pager, each a ComposableLambdaImpl with a
 * fixed key and a body that takes the composer and a change word. Each body only calls
 * composer.G() when the change word masked with 0xb is 2 and composer.j() is true. Otherwise
 * pagerIndicatorLambda calls ga_2.a with zero and null arguments, while emptyLambda has no other
 * branch. The init block builds a third lambda showing the text "Collapsing Pager" but keeps no
 * reference to it.
 */
package app.collapsing

import kotlin.jvm.internal.Lambda
import r1.ga_2

/** Composable lambda singletons used by the collapsing pager. */
object CollapsingPagerSingletons {
    /**
     * Built once when the object is first accessed, so every use shares this single instance and
     * key.
     */
    val pagerIndicatorLambda: androidx.compose.runtime.internal.ComposableLambdaImpl =
        androidx.compose.runtime.internal.ComposableLambdaImpl(
            -1424623782,
            false,
            object : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
                override fun invoke(
                    p1: Any?,
                    p2: Any?,
                ) {
                    val composer = p1 as androidx.compose.runtime.Composer
                    if (((p2 as Number).toInt() and 0xb) == 2 && composer.j()) {
                        composer.G()
                    } else {
                        ga_2.a(0.0f, 0, 0L, null, composer)
                    }
                }
            },
        )

    /** Slot lambda that emits nothing. */
    val emptyLambda: androidx.compose.runtime.internal.ComposableLambdaImpl =
        androidx.compose.runtime.internal.ComposableLambdaImpl(
            1355252418,
            false,
            object : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
                override fun invoke(
                    p1: Any?,
                    p2: Any?,
                ) {
                    val composer = p1 as androidx.compose.runtime.Composer
                    if (((p2 as Number).toInt() and 0xb) == 2 && composer.j()) {
                        composer.G()
                    }
                }
            },
        )

    /**
     * The lambda built here is assigned to nothing, so no caller can reach it through this object.
     */
    init {
        // Title lambda; created but not kept.
        androidx.compose.runtime.internal.ComposableLambdaImpl(
            936142952,
            false,
            object : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
                override fun invoke(
                    p1: Any?,
                    p2: Any?,
                ) {
                    val composer = p1 as androidx.compose.runtime.Composer
                    if (((p2 as Number).toInt() and 0xb) == 2 && composer.j()) {
                        composer.G()
                    } else {
                        // This has the same argument shape as the tab title call in TabTextLambda,
                        // here with a fixed string, no style and 6 as the first flag word.
                        eo.c_2.b(
                            "Collapsing Pager", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070,
                        )
                    }
                }
            },
        )
    }
}
