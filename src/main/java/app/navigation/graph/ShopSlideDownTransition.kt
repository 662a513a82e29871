/*
 * A stateless transition object that returns the shopSlideDown extension's result for every scope
 * it is given.
 */
package app.navigation.graph

/**
 * Shop slide down transition
 */
object ShopSlideDownTransition : (androidx.compose.animation.c_2<ea.m_2>) -> Any {
    override fun invoke(scope: androidx.compose.animation.c_2<ea.m_2>): Any =
        scope.shopSlideDown()
}
