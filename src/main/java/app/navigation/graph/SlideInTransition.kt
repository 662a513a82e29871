package app.navigation.graph

/**
 * Slide in transition using shopSlideUp extension
 */
object SlideInTransition : (androidx.compose.animation.c_2<ea.m_2>) -> Any {
    /**
     * Only delegates to shopSlideUp, so the scope decides the animation.
     */
    override fun invoke(scope: androidx.compose.animation.c_2<ea.m_2>): Any =
        scope.shopSlideUp()
}
