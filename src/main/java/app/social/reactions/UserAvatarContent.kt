/*
 * Composable content that draws a user's avatar from its URL, filling the available space and
 * scaling the image to fit. It uses a generic placeholder drawable and a localized content
 * description.
 */
package app.social.reactions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.badge.UserProfile
import com.lanlevan.lanlevan.R

class UserAvatarContent(val user: UserProfile) : Function3<g1.l_2, Composer, Int, Unit> {
        override fun invoke(padding: g1.l_2, composer: Composer, i:Int) {

            // Skips and keeps the previous output when the masked flags equal 16 and the composer
            // can skip. The first argument is never read.
            if ((i and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {

                val modifier = Modifier.fillMaxSize(1f)

                val imageUrl = user.avatar.url
                val contentDescription = resolveString(StringIds.social_user_entry_list_item_avatar, 0, composer)
                val placeholderDrawable = R.drawable.ic_social_generic_placeholder

                NetworkImage(
                    modifier,
                    null,
                    null,
                    imageUrl,
                    contentDescription,
                    placeholderDrawable,
                    null,
                    ContentScale.Fit,
                    0.0f,
                    null,
                    null,
                    null,
                    composer,
                    12582918,
                    0,
                    3910
                )
            }

        }

    }
