/*
 * Receives padding values from whatever composable calls it, turns them into a padding Modifier,
 * and renders OtpInputContent. The modifier goes second in the argument list, and the eight
 * captured values are passed through untouched.
 */
package app.phoneverification

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.phoneverification.ui.ShowPhoneNumberMessageAction
import auth.verification.VerifyPhoneUiStateWithHelp
import app.ui.state2.InputFieldState
import phoneverification.ui.ClearReference
import phoneverification.ui.MultiActionReference
import phoneverification.ui.RetryReference
import phoneverification.ui.SubtitleSpanFunction

/**
 * Wrapper class for Composable invocation
 */
internal class PaddedContentLambda(
    private val rewardsViewModel: VerifyPhoneUiStateWithHelp,
    private val listState: InputFieldState,
    private val onClick: ShowPhoneNumberMessageAction,
    private val onRefresh: RetryReference,
    private val onQueryChanged: MultiActionReference,
    private val onLoadMore: ClearReference,
    private val currencyFormatter: SubtitleSpanFunction,
    private val onNavigateUp: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The modifier is rebuilt on each call from the current padding, so a padding change
        // reaches the content without recreating this object.
        val modifier = Modifier.padding(paddingValues)
        OtpInputContent(rewardsViewModel, modifier, listState, onClick, onRefresh, onQueryChanged, onLoadMore, currencyFormatter, onNavigateUp)
    }
}
