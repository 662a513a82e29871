/*
 * Sets up a navigation that pops the back stack to the discover fragment but keeps that fragment,
 * since inclusive is still false after NonInclusivePopUpTo runs.
 */
package app.ui.nav

import com.lanlevan.lanlevan.R

public object NavOptionsBuilder : kotlin.jvm.functions.Function1<navigation.NavigateBuilder, kotlin.Unit> {
    public override fun invoke(builder: navigation.NavigateBuilder) {
        builder.popUpToId = R.id.discover_fragment
        builder.popUpToInclusive = false
        val popUpToBuilder: navigation.PopUpToBuilder = navigation.PopUpToBuilder()
        NonInclusivePopUpTo.invoke(popUpToBuilder)
        builder.popUpToInclusive = popUpToBuilder.inclusive
        // Nothing here sets saveState, so it keeps the PopUpToBuilder default.
        builder.popUpToSaveState = popUpToBuilder.saveState
    }
}
