/*
 * Draws a BonesListItem for phone-number verification, with a chip button built inside its content
 * lambda. The chip's background follows item.phoneState, and its content color is light or dark
 * depending on how bright that background is. listState.isEnabled switches the chip on or off. A
 * click collapses session and then calls onClick, through DemographicsAction kind 0.
 */
package app.profile.completion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics3.ProfileCompletionItemState
import app.melvibex.chipButton
import app.bones.BonesListItem
import app.bones2.BonesLocals
import app.corrections.state.PhoneVerificationState
import app.corrections.state.UserState
import club.valnonix.ui.ActionDispatcher
import g1.Arrangement
import g1.ContentPadding
import k2.Alignment
import mo.automationId
import o2.BrandCardState
import q2.Color2
import q2.PersonalRecord2
import r1.r0_2

@Composable
fun DemographicsContent(
    item: ProfileCompletionItemState,
    listState: UserState,
    session: BrandCardState,
    onClick: ActionDispatcher,
) {
    val modifier = androidx.compose.foundation.layout.g_2.f(Modifier, 16f)
    val j_ = Arrangement.spacedBy(2f, Alignment.Companion.k)
    val j_1 = Arrangement.spacedBy(8f, Alignment.Companion.o)
    BonesListItem(modifier = modifier, null, PhoneSuccessIconLambda(item), ProfileLabelsHolder.phoneNumberContent, PhoneNumberStatusLambda(item), null, {
        val phoneState = item.phoneState
        // This when expression must cover every PhoneVerificationState subtype; adding a subtype
        // without a branch stops it compiling.
        val a2 = when (phoneState) {
            is PhoneVerificationState.Unverified -> BonesLocals.getBonesShape().accent.primary
            is PhoneVerificationState.Verified -> BonesLocals.getBonesShape().palette.verifiedBackground
        }
        val g_ = automationId(modifier = androidx.compose.foundation.layout.i_2.x(Modifier, null, 3), testTag = "automation_pnv_button", clearAndSetSemantics = false)
        val f = 12f
        val w1 = ContentPadding(f, f, f, f)
        // Light content on dark backgrounds, dark content otherwise
        val l = if (PersonalRecord2.luminance(a2) < 0.39) Color2.light else Color2.dark
        val t = BonesLocals.getBonesShape().palette.disabledBackground
        val u = BonesLocals.getBonesShape().palette.disabledContent
        // k1 is built from a2 and l together with the palette's disabled background and content,
        // and is passed to chipButton.
        val k1 = r0_2.a(a2, l, t, u)
        val a3 = listState.isEnabled
        // Kind 0 casts onClick to () -> Unit, so the dispatcher must have that function type or
        // the click throws ClassCastException.
        val onClick2 = DemographicsAction(0, session, onClick)
        val friendsRowItem = FriendsListHeader(item, 0)
        chipButton(g_, a3, false, w1, null, k1, friendsRowItem, null, null, onClick2)
    }, null, j_1, j_, null, null)
}
