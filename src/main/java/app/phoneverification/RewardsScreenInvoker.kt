/*
 * Captures sixteen values: the screen's VerifyPhoneUiStateWithHelp, fourteen values of other
 * captured types, and a trailing no-argument lambda. When invoked as a composable, it renders
 * OtpScreen with all of them in constructor order. Several field names do not match the types they
 * hold; for example, dateFormatter is a ReferralCallbackReference. Only the argument order, not
 * the names, ties each value to an OtpScreen parameter, so reordering the constructor or the call
 * changes which parameter gets which value.
 */
package app.phoneverification

import androidx.compose.runtime.Composable
import app.onboarding3.StateSideEffectHandler
import app.phoneverification.ui.DismissAndNavigateAction2
import app.phoneverification.ui.DuplicatePhoneNumberHandler
import app.phoneverification.ui.NavControllerBackReference
import app.phoneverification.ui.NavigateToHelpCenterAction
import app.phoneverification.ui.ShowCouponMessageAction
import app.phoneverification.ui.ShowPhoneNumberMessageAction
import app.referral.ui.ReferralCallbackReference
import auth.verification.VerifyPhoneUiStateWithHelp
import phoneverification.ui.ClearReference
import phoneverification.ui.MultiActionReference
import phoneverification.ui.OtpLookupReference
import phoneverification.ui.RetryReference
import phoneverification.ui.SubtitleSpanFunction
import phoneverification.ui.ToggleActionReference

/**
 * Wrapper class for invoking Composable
 */
class RewardsScreenInvoker(
    private val viewModel: VerifyPhoneUiStateWithHelp,
    private val onItemClick: StateSideEffectHandler,
    private val onCloseClick: ShowCouponMessageAction,
    private val onCancelClick: NavigateToHelpCenterAction,
    private val onTextChanged: DuplicatePhoneNumberHandler,
    private val onSubmit: DismissAndNavigateAction2,
    private val onFocusChanged: ShowPhoneNumberMessageAction,
    private val fetchSuggestions: OtpLookupReference,
    private val dateFormatter: ReferralCallbackReference,
    private val onDismissRequest: RetryReference,
    private val onSelect: MultiActionReference,
    private val pointsSource: NavControllerBackReference,
    private val onAction: ClearReference,
    private val onRefreshAction: ToggleActionReference,
    private val textFieldConfig: SubtitleSpanFunction,
    private val onEmpty: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All fields are val, so every invocation passes the same references captured at
        // construction; no state is created or changed here.
        OtpScreen(viewModel, onItemClick, onCloseClick, onCancelClick, onTextChanged, onSubmit, onFocusChanged, fetchSuggestions, dateFormatter, onDismissRequest, onSelect, pointsSource, onAction, onRefreshAction, textFieldConfig, onEmpty)
    }
}
