package app.automation.ui

import androidx.compose.runtime.Composer
import app.social.friends.ReferenceAction
import app.social.friends.RefreshOrPrivacyAction
import app.social.friends.ResetOrRefreshAction
import app.helpcenter3.Destination
import app.profile.NavigateUpCallback
import r1.n6_2
import app.ui.compose4.BackScaffold
import app.ui.components2.WebViewSettings
import androidx.compose.runtime.internal.composableLambda

fun PrivacyDialogs(
    onExit: NavigateUpCallback,
    privacyPolicyClicked: ReferenceAction,
    privacyRequestFormsClicked: RefreshOrPrivacyAction,
    `$composer`: Composer,
    `$changed`: Int
) {
    val `$composer` = `$composer`.i(-384911057)
    var `$dirty`: Int = `$changed`
    if ((`$changed` and 14) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(onExit)) 4 else 2)
    }
    if ((`$changed` and 112) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(privacyPolicyClicked)) 32 else 16)
    }
    if ((`$changed` and 896) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(privacyRequestFormsClicked)) 256 else 128)
    }
    // 731 masks the three parameter slots; 146 means each reads "same", so this call can be
    // skipped.
    if ((`$dirty` and 731) == 146 && `$composer`.j()) {
        `$composer`.G()
    } else {
        n6_2.b(
            null,
            null,
            composableLambda(
                `$composer`,
                -316061964,
                SwitchableContent(
                    `$dirty`,
                    0,
                    onExit
                )
            ),
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            composableLambda(`$composer`, -1907052563, HelpPolicyColumn(privacyPolicyClicked, `$dirty`, privacyRequestFormsClicked)),
            `$composer`,
            384,
            12582912,
            131067
        )
    }
    val endRestartGroup = `$composer`.b0() ?: return
    // The restart lambda gets privacyRequestFormsClicked as Content and privacyPolicyClicked as
    // ContentPadding; DualActionLambda casts them back in that order.
    endRestartGroup.d = DualActionLambda(
        `$changed`,
        0,
        onExit,
        privacyRequestFormsClicked,
        privacyPolicyClicked
    )
}

fun PrivacyContent(
    uiState: Destination,
    onExit: NavigateUpCallback,
    resetUrlState: ResetOrRefreshAction,
    privacyPolicyClicked: ReferenceAction,
    privacyRequestFormsClicked: RefreshOrPrivacyAction,
    `$composer`: Composer,
    `$changed`: Int
) {
    val `$composer` = `$composer`.i(1747894701)
    // Each Destination branch opens a distinct group key, so switching destination replaces the
    // content instead of reusing its slots.
    if (uiState is Destination.Landing) {
        `$composer`.w(1162922023)

        PrivacyDialogs(
            onExit = onExit,
            privacyPolicyClicked = privacyPolicyClicked,
            privacyRequestFormsClicked = privacyRequestFormsClicked,
            `$composer` = `$composer`,
            `$changed` = (`$changed` shr 3 and 14) or (`$changed` shr 6 and 112) or (`$changed` shr 6 and 896)
        )
        `$composer`.X(false)
    } else if (uiState is Destination.ShowUrl) {
        `$composer`.w(1162922292)

        // Back presses on the URL view call resetUrlState, which returns the screen to Landing
        // rather than exiting.
        f.e_2.a(false, resetUrlState, `$composer`, `$changed` shr 3 and 112, 1)
        BackScaffold(
            uiState.url,
            resetUrlState,
            null,
            WebViewSettings(60, true, true),
            PrivacyComposables.privacyTitle,
            `$composer`,
            `$changed` shr 3 and 112 or 24576,
            4
        )
        `$composer`.X(false)
    } else {
        `$composer`.w(1162922761)
        `$composer`.X(false)
    }
    val endRestartGroup = `$composer`.b0() ?: return
    endRestartGroup.d = ResetScreenLambda(
        uiState = uiState,
        onExit = onExit,
        resetUrlState = resetUrlState,
        privacyPolicyClicked = privacyPolicyClicked,
        privacyRequestFormsClicked = privacyRequestFormsClicked,
        `$changed` = `$changed`
    )
}
