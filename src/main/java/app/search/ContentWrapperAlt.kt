package app.search

import androidx.compose.runtime.Composer

/**
 * Same flag handling as ContentWrapper, used by the second brand card slot.
 */
public class ContentWrapperAlt(val content: (Composer, Int) -> Unit, val changed: Int) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Moves the change bits down one slot and keeps the 0xe mask for the inner content.
            content(composer, (changed shr 3) and 0xe)
        }
    }
}
