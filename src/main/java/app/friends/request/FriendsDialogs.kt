/*
 * Holds ready-made composable slots for the friend-request dialogs: a generic placeholder image
 * and text blocks for the cancel-request title, its confirmation and the reject confirmation. Each
 * value is a lambda created once with the object, so every dialog shares the same instances, and
 * the strings are looked up in StringIds only when a slot composes.
 */
package app.friends.request

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.pointicon.TextComponent
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import ui.strings.quantityStringResource

internal object FriendsDialogs {
    val placeholderContent = @Composable {
        // A null contentDescription makes accessibility services skip this image.
        Image(
            painter = painterResource(DrawableResourceIds.ic_social_generic_placeholder),
            contentDescription = null,
        )
    }

    val cancelRequestTitle = @Composable {
        TextComponent(
            text = quantityStringResource(StringIds.cancel_friend_request_dialog_title),
        )
    }

    val cancelRequestConfirmation = @Composable {
        TextComponent(
            text = quantityStringResource(StringIds.cancel_friend_request_confirmation),
        )
    }

    val emptyTextDialog = @Composable {
        TextComponent(text = "")
    }

    val rejectRequestConfirmation = @Composable {
        TextComponent(text = quantityStringResource(StringIds.social_reject_friend_confirmation))
    }
}
