package app.search

import androidx.compose.runtime.Composer

/**
 * Passes the card slot's content into an impression view while keeping Compose skipping intact.
 */
public class ContentWrapper(val content: (Composer, Int) -> Unit, val changed: Int) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifts the outer changed bits down one parameter slot and keeps only the 0xe bits,
            // handing the inner content its own change flags.
            content(composer, (changed shr 3) and 0xe)
        }
    }
}
