/*
 * Holds fixed composable slots for the friend-request controls: a cross icon to reject, a check
 * icon to accept, and two slots that draw nothing. Being object vals, each lambda is created once
 * and the same instance is returned on every use.
 */
package app.social.reactions

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import app.strings.localeStringResource
import app.design.designTokensLazy
import app.bones2.BonesLocals

internal object FriendRequestLambdas {

    /**
     * The reject icon keeps the Icon default size and uses the primary text color from the design
     * tokens.
     */
    internal val rejectLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResourceIds.ic_xmark),
            contentDescription = localeStringResource(StringIds.reject_friend_request),
            tint = designTokensLazy.current.text.primary
        )
    }

    /**
     * Draws nothing, exactly like emptyLambda.
     */
    internal val blankLambda: @Composable () -> Unit = {}

    /**
     * Unlike reject, this icon is sized by FriendRequestIconSize and tinted with the on-accent
     * color.
     */
    internal val acceptLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResourceIds.ic_check),
            contentDescription = localeStringResource(StringIds.accept_friend_request),
            modifier = Modifier.size(FriendRequestIconSize),
            tint = BonesLocals.defaults.core.onAccent
        )
    }

    internal val emptyLambda: @Composable () -> Unit = {}
}
