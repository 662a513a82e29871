/*
 * Forwards to EarnMoreHeader with the stored change flags plus bit 0, so 2 becomes 3, ignoring the
 * changed argument it receives.
 */
package app.automation.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

internal class FooterLambda(
    private val `$changed`: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) = EarnMoreHeader(
        updateChangedFlags(`$changed` or 1),
        composer
    )
}
