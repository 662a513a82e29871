/*
 * A callback that, when invoked, loads drawableRes through AppCompatResources with the view's
 * context and sets it as the view's image; ReactionsRowUpdater uses it as the heart's end action.
 */
package app.social.feed

import androidx.annotation.DrawableRes
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import androidx.appcompat.content.res.AppCompatResources

/**
 * Sets [drawableRes] as the image of [view].
 */
class SetImageDrawableAction(val owner: SocialCardViewHolder, val view: FetchAnimationView, @DrawableRes val drawableRes: Int) : () -> Unit {
    override fun invoke() {
        val areAnyRegexGroupsRead = SocialCardViewHolder.HEX_COLOR_REGEX
        view.setImageDrawable(AppCompatResources.getDrawable(view.context, drawableRes))
    }
}
