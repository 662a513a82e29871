package app.nav.graph

object PopUpToConfig : Function1<ea.z0_2, Unit> {
    override fun invoke(popUpTo: ea.z0_2) {
        // False keeps the pop-up target itself on the back stack and removes only entries above
        // it.
        val inclusive = false
        popUpTo.a = inclusive
    }
}
