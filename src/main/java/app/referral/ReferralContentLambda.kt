/*
 * Wraps ReferralSuccessBody as a two-argument composable function, forwarding the stored Int with
 * its lowest bit set.
 */
package app.referral

import androidx.compose.runtime.Composer
import core.ComposeUtils

internal class ReferralContentLambda(private val composeParam2: Int) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, i: Int) {
        ReferralSuccessBody(ComposeUtils.spreadBits(composeParam2 or 1), composer)
    }
}
