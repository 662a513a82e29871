package app.automation.ui

import androidx.compose.runtime.Composer
import com.lanlevan.lanlevan.me.views.fragments.NavControllerAction
import app.renmetor.views.ViewActionReference
import app.social.friends.AcceptRequestReference
import app.social.friends.ClickActionReference
import app.social.friends.ErrorActionReference
import app.social.friends.SendRequestReference
import app.profile.onboarding.SelectionActionReference
import r1.n6_2
import app.coupons.ActionInvoker
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.internal.composableLambda

fun SupportMenu(
    enabled: Boolean,
    showSupport: Boolean,
    navigateBack: NavControllerAction,
    showContactUs: ViewActionReference,
    showMyTickets: ClickActionReference,
    showSupportVideos: ErrorActionReference,
    showFAQ: AcceptRequestReference,
    showTermsOfService: SelectionActionReference,
    showPrivacyPolicy: SendRequestReference,
    `$composer`: Composer,
    `$changed`: Int
) {
    val `$composer` = `$composer`.i(574814738)
    var `$dirty`: Int = `$changed`
    // Each parameter owns a 3-bit slot in $changed; 14 is slot 0. When the caller gave no info,
    // compare against the stored value: 4 means changed, 2 means same.
    if ((`$changed` and 14) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.a(enabled)) 4 else 2)
    }
    if ((`$changed` and 112) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.a(showSupport)) 32 else 16)
    }
    if ((`$changed` and 896) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(navigateBack)) 256 else 128)
    }
    if ((`$changed` and 7168) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(showContactUs)) 2048 else 1024)
    }
    if ((`$changed` and 57344) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(showMyTickets)) 16384 else 8192)
    }
    if ((`$changed` and 458752) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(showSupportVideos)) 131072 else 65536)
    }
    if ((`$changed` and 3670016) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(showFAQ)) 1048576 else 524288)
    }
    if ((`$changed` and 29360128) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(showTermsOfService)) 8388608 else 4194304)
    }
    if ((`$changed` and 234881024) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.z(showPrivacyPolicy)) 67108864 else 33554432)
    }
    // 191739611 masks the nine parameter slots; 38347922 means every slot reads "unchanged", so an
    // unchanged skippable call is skipped.
    if ((`$dirty` and 191739611) == 38347922 && `$composer`.j()) {
        `$composer`.G()
    } else {
        val scrollState = rememberLazyListState(0, 0, 3, `$composer`)
        // Shifting $dirty right by 3 and masking with 112 moves the navigateBack slot (bits 7-9)
        // into slot 1 of the callee, the callee's second parameter.
        f.e_2.a(false, navigateBack, `$composer`, `$dirty` shr 3 and 112, 1)
        n6_2.b(
            null, null, composableLambda(
                `$composer`,
                -984732521, ActionInvoker(`$dirty`, 1, navigateBack)
            ), null, null, null,
            0, false, null, false, null, 0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda(
                `$composer`, 1545569616,
                MainContentLazyColumn(
                    scrollState, enabled, showContactUs, showSupport, showMyTickets,
                    showSupportVideos, showFAQ, showTermsOfService, showPrivacyPolicy, `$dirty`
                )
            ),
            `$composer`, 384, 12582912, 131067
        )
    }
    // When nothing can restart this scope, skip registering the restart lambda.
    val endRestartGroup = `$composer`.b0() ?: return
    // Restart re-invokes with the original $changed, not $dirty, so the next pass re-derives
    // change bits itself.
    endRestartGroup.d = MainContentScreen(
        enabled, showSupport, navigateBack, showContactUs, showMyTickets, showSupportVideos, showFAQ,
        showTermsOfService, showPrivacyPolicy, `$changed`
    )
}
