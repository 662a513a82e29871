/*
 * Holds the shop entry's composable pieces as singleton lambdas, each wrapped by
 * composableLambdaInstance under a fixed key so Compose can match it across recompositions. The
 * pieces are a localized title, a button that is handed that title lambda, a shimmer placeholder
 * sized like the header image, the header image itself, and a padded divider for lazy lists. Every
 * body first checks its changed flags and skips to the end of its group when nothing changed and
 * the composer allows skipping.
 */
package app.addtohome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId
import buttons.ButtonComponent
import app.pointicon.TextComponent
import dividers.DividerComposable
import ui.strings.LocaleStrings
import app.ui.components.DefaultShimmerList
import shopresources.ShopDrawables
import app.resources4.StringIds
import zoomstate.rememberZoomState

/**
 * Shop screen composables.
 */
public object ShopComposables {

    /**
     * Shared with EntryButton, which reads this field when it runs, so the button is given the
     * same EntryTitle lambda.
     */
    @JvmField
    public val entryTitleContent: ComposableLambda = composableLambdaInstance(1989233069, false, EntryTitle)

    @JvmField
    public val entryButtonContent: ComposableLambda = composableLambdaInstance(541844628, false, EntryButton)

    /**
     * Despite its name this wraps HeaderLoading, the shimmer placeholder.
     */
    @JvmField
    public val entryIconContent: ComposableLambda = composableLambdaInstance(384074400, false, HeaderLoading)

    @JvmField
    public val headerErrorContent: ComposableLambda = composableLambdaInstance(-1551847458, false, HeaderError)

    @JvmField
    public val entryDividerContent: ComposableLambda = composableLambdaInstance(-44342011, false, EntryDivider)

    init {
        // Built but not kept
        composableLambdaInstance(-18126720, false, EntryTitleAlt)
    }

    // ========== EntryTitle (key=1989233069) ==========

    public object EntryTitle : Function2<Composer, Int, Unit> {

        /**
         * Runs the body unless the masked changed bits equal 2 and the composer is skipping; for
         * example changed = 2 with skipping true jumps to skipToGroupEnd, while changed = 0 gives
         * 0 != 2 and composes.
         */
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0b) != 2 || !composer.skipping) {
                // Resolves shop_entry_title through LocaleStrings with the composer, on every pass
                // that is not skipped.
                val title = LocaleStrings.stringResource(StringIds.shop_entry_title, 0, composer)
                TextComponent(
                    title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    // ========== EntryButton (key=541844628) ==========

    public object EntryButton : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0b) != 2 || !composer.skipping) {
                // Created through rememberZoomState before the button and passed to it alongside
                // the shared title lambda.
                val interactionSource = rememberZoomState(false, false, composer, 0)
                ButtonComponent(
                    ShopComposables.entryTitleContent, null, null, null, true, interactionSource, 0L, 0f,
                    null, null, null, null, composer, 24582, 0, 4046
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    // ========== HeaderLoading (key=384074400) ==========

    public object HeaderLoading : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0b) != 2 || !composer.skipping) {
                // Shimmer fills the width at an aspect ratio of 1.56, so a 360dp-wide slot gives a
                // placeholder about 231dp tall; it is tagged header_loading_image_id through
                // automationId.
                DefaultShimmerList(
                    0,
                    2,
                    automationId(
                        Modifier.fillMaxWidth(1.0f).aspectRatio(1.56f, false),
                        "header_loading_image_id",
                        false
                    ),
                    null,
                    composer
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    // ========== HeaderError (key=-1551847458) ==========

    public object HeaderError : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0b) != 2 || !composer.skipping) {
                // Draws the static shop_header drawable at full width, tagged
                // header_error_image_id, with a null content description so accessibility services
                // treat it as decorative.
                val shopHeader = painterResource(ShopDrawables.shop_header, composer)
                val headerModifier: Modifier = automationId(
                    Modifier.fillMaxWidth(1.0f),
                    "header_error_image_id",
                    false
                )
                Image(shopHeader, null, headerModifier, null, ContentScale.d, 0f, null, composer, 24632, 104)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    // ========== EntryDivider (key=-44342011) ==========

    public object EntryDivider : Function3<LazyItemScope, Composer, Int, Unit> {

        override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
            // Takes a LazyItemScope as its first argument, so the skip test uses the mask 0x51
            // against 16 instead of 0x0b against 2; the scope itself is never read.
            if ((changed and 0x51) != 16 || !composer.skipping) {
                // Inset 16dp on each side, so the line stops short of the list edges.
                DividerComposable.Divider(
                    0f, 0f, 6, 14, 0L,
                    Modifier.padding(horizontal = 16.dp),
                    composer
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    // ========== EntryTitleAlt (key=-18126720) ==========

    public object EntryTitleAlt : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0b) != 2 || !composer.skipping) {
                val title = LocaleStrings.stringResource(StringIds.shop_entry_title, 0, composer)
                TextComponent(
                    title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
