package app.automation.ui

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class FooterLambda(
    private val `$changed`: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Restarts EarnMoreHeader with the saved change bits plus the force bit 0.
     */
    override operator fun invoke(composer: Composer, changed: Int) = EarnMoreHeader(
        StackTraceDeduper.spreadBits(`$changed` or 1),
        composer
    )
}
