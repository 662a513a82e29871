/*
 * Re-runs SocialCard with the captured arguments and the stored changed flags whenever this object
 * is invoked; the incoming Int argument is ignored.
 */
package app.social.reactions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

class AvatarRowItem(val modifier: Modifier?, val rowState: PrimaryHeaderData, val onClick: SocialActionListener, val alignment: ContentScale, val content: (Composer, Int) -> Unit, val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        // The lowest bit is ORed into the stored flags before they are passed on.
        SocialCard(modifier, rowState, onClick, alignment, content, composer, updateChangedFlags(changedFlags or 1))
    }
}
