/*
 * Composable that passes its four arguments unchanged to ColorValue.ProfileCompletionItem,
 * reordered so onClick comes before session.
 */
package app.profile.completion

import androidx.compose.runtime.Composable
import app.analytics3.ProfileCompletionItemState
import app.corrections.state.UserState
import club.valnonix.ui.ActionDispatcher
import o2.BrandCardState

@Composable
fun FriendsRowItem(
    item: ProfileCompletionItemState,
    listState: UserState,
    onClick: ActionDispatcher,
    session: BrandCardState
) {
    ColorValue.ProfileCompletionItem(item, listState, onClick, session)
}
