/*
 * Marks a pop-up-to step as non-inclusive, so its target destination stays on the stack.
 */
package app.ui.nav

public object NonInclusivePopUpTo : kotlin.jvm.functions.Function1<androidx.navigation.PopUpToBuilder, kotlin.Unit> {
    public override fun invoke(builder: androidx.navigation.PopUpToBuilder) {
        builder.inclusive = false
    }
}
