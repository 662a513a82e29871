/*
 * Wraps one of two composable screens in a lambda that can be invoked later with a Composer. Each
 * constructor stores its arguments in the same shared fields and fixes variant. invoke casts the
 * fields back to the types that constructor stored, then forwards them with the stored changed
 * value to either PelraRaDialogs.ShowPelraRaDialog or ClaimCodeSection.ClaimCodeCard.
 */
package app.pelrara

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog2.CancelDialogReference
import app.dialog2.DialogEventHandler
import app.dialog2.DismissDialogOnActivity
import app.dialog2.ShowDialogOnActivity
import app.core.mj_2
import redemption.ui.ClaimCodeSection

public class DialogContentLambda : Function2<Composer, Int, Unit> {
    /**
     * 0 selects the dialog; any other value, such as the 1 set by the Modifier constructor,
     * selects the claim card.
     */
    public val variant: Int
    /**
     * Holds the Modifier for the claim card or the CancelDialogReference for the dialog;
     * textOrExit and subtitleOrRecorder are reused the same way.
     */
    public val modifierOrCancel: Any?
    public val textOrExit: Any?
    public val subtitleOrRecorder: Any?
    public val flag: Boolean
    public val primaryAction: Function0<*>
    public val secondaryAction: Function0<*>
    public val changed: Int

    public constructor(
        modifier: Modifier,
        text: String,
        subtitle: String,
        flag: Boolean,
        primaryAction: Function0<*>,
        secondaryAction: Function0<*>,
        changed: Int,
    ) {
        variant = 1
        modifierOrCancel = modifier
        textOrExit = text
        subtitleOrRecorder = subtitle
        this.flag = flag
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.changed = changed
    }

    public constructor(
        showConfirmation: Boolean,
        checkSettings: ShowDialogOnActivity,
        onConfirm: DismissDialogOnActivity,
        onCancel: CancelDialogReference,
        recordEvent: DialogEventHandler,
        onExit: Function0<*>,
        changed: Int,
    ) {
        // invoke's variant 0 branch reads each callback back from exactly this slot, so the
        // assignments here and the casts there must change together.
        variant = 0
        flag = showConfirmation
        primaryAction = checkSettings
        secondaryAction = onConfirm
        modifierOrCancel = onCancel
        subtitleOrRecorder = recordEvent
        textOrExit = onExit
        this.changed = changed
    }

    public override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // The lowest bit of changed is set before the value goes through mj_2.d to the
                // callee; the flags argument of invoke is not read.
                val updatedFlags = mj_2.d(changed or 1)
                PelraRaDialogs.ShowPelraRaDialog(
                    flag,
                    primaryAction as ShowDialogOnActivity,
                    secondaryAction as DismissDialogOnActivity,
                    modifierOrCancel as CancelDialogReference,
                    subtitleOrRecorder as DialogEventHandler,
                    textOrExit as () -> Unit,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                val updatedFlags = mj_2.d(changed or 1)
                ClaimCodeSection.ClaimCodeCard(
                    modifierOrCancel as Modifier,
                    textOrExit as String,
                    subtitleOrRecorder as String,
                    flag,
                    primaryAction as () -> Unit,
                    secondaryAction as () -> Unit,
                    composer,
                    updatedFlags,
                )
            }
        }
    }
}
