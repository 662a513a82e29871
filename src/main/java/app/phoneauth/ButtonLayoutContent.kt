/*
 * Draws the duplicate-phone sheet's buttons inside a ButtonLayout scope: a try-again button, an
 * optional log-out chip and a contact-support chip. Each button gets an automation tag and a
 * string-resource label. Bits of stateFlags, which ErrorBottomSheet filled from its callbacks, are
 * shifted into the positions each button call expects for its click handler.
 */
package app.phoneauth

import androidx.compose.runtime.Composer
import app.resources4.StringIds
import app.ui.automation.automation
import app.ui.buttons.ButtonLayoutScope
import app.ui.buttons.LabeledButton
import app.ui.buttons.labeledChip
import app.ui.resources.stringResource

class ButtonLayoutContent(
    val onTryAgainClicked: () -> Unit,
    val stateFlags: Int,
    val showLogout: Boolean,
    val onLogOutClicked: () -> Unit,
    val onContactSupport: () -> Unit,
) : Function3<ButtonLayoutScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ButtonLayoutScope,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller left the bits under mask 14 at zero, the composer is asked whether scope
        // changed. The answer 4 marks it changed and 2 marks it unchanged.
        val flags = if ((changed and 14) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed

        // Skips all three buttons only when the flags read unchanged and the composer is skipping.
        if ((flags and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val retryModifier = scope.getModifier().automation("automation_resend_cta", false)
        val retryLabel = stringResource(StringIds.duplicate_phone_try_again, 0, composer)

        val shifted = stateFlags shl 15
        // ErrorBottomSheet stores the onTryAgainClicked bits under mask 112 (0x70); shifting left
        // by 15 moves them to 0x380000, which is kept here.
        val retryFlags = shifted and 0x380000

        LabeledButton(
            retryFlags,
            60,
            retryModifier,
            null,
            retryLabel,
            onTryAgainClicked,
            null,
            composer,
            false,
            false,
        )

        // The log-out chip sits in its own replaceable group, so it can appear or vanish when
        // showLogout flips without shifting the support chip's slots.
        composer.startReplaceableGroup(-597457137)
        if (showLogout) {
            val logoutModifier = scope.getModifier().automation("automation_logout_cta", false)
            val logoutLabel = stringResource(StringIds.signup_duplicate_phone_logout_cta, 0, composer)
            // The onLogOutClicked bits (mask 896, 0x380) shifted left by 18 land exactly on
            // 0xE000000.
            val logoutFlags = (stateFlags shl 18) and 0xE000000
            labeledChip(
                logoutModifier,
                false,
                false,
                null,
                null,
                logoutLabel,
                null,
                null,
                onLogOutClicked,
                composer,
                logoutFlags,
                222,
            )
        }
        composer.endReplaceableGroup()

        val supportModifier = scope.getModifier().automation("automation_support_cta", false)
        val supportLabel = stringResource(StringIds.phone_verification_support_cta, 0, composer)
        // This reuses the shift by 15: the onContactSupport bits (mask 7168, 0x1C00) land on
        // 0xE000000.
        val supportFlags = shifted and 0xE000000
        labeledChip(
            supportModifier,
            false,
            false,
            null,
            null,
            supportLabel,
            null,
            null,
            onContactSupport,
            composer,
            supportFlags,
            222,
        )
    }
}
