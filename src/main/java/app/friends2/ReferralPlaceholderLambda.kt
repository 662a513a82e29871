/*
 * A no-argument composable whose every invocation draws showFindFriendsBanner's centred spinner.
 */
package app.friends2

import androidx.compose.runtime.Composable

class ReferralPlaceholderLambda(
    private val changedBits: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        showFindFriendsBanner()
    }
}
