package app.redemption.card

import automation.automationId
import com.lanlevan.lanlevan.R
import kotlin.jvm.internal.Lambda

/**
 * Shows the empty-list image; it takes no inputs, so one INSTANCE is shared.
 */
class EmptyImageLambda(arity: Int) : Lambda<Unit>(arity), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The automation id lets UI tests find the image; false is passed for the second flag.
            val modifier = androidx.compose.ui.Modifier.Companion.INSTANCE.automationId("redemption_list_empty_image", false)
            // 56 marks the painter and content description as static; 120 leaves the later
            // parameters at their defaults.
            c1.p0_2.a(
                k3.e_2.a(R.drawable.ic_empty_redemption_list, composer), null,
                modifier, null, null, 0.0f, null, composer, 56, 120
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyImageLambda(2)
    }
}
