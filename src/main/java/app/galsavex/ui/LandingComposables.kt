/*
 * Provides the landing screen's Compose content as lambdas. Each public property's getter returns
 * a private lambda that is created once with the object, so every read gives back the same
 * instance. Three of the lambdas take no receiver. Four take a LazyItemScope receiver so they can
 * be passed as lazy list items, though none of them reads it. Strings, colors and typography are
 * looked up only when a lambda is composed, so they follow the composition locals in effect at
 * that point.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.resources4.StringIds
import retailers.ViewAllRetailers
import strings.localized
import app.bones2.BonesLocals
import typography.LocalAppTypography

/**
 * Only silences that naming lint check and changes no runtime behavior.
 */
@Suppress("LocalVariableName")
internal object LandingComposables {
    val LandingTitleContent: @Composable () -> Unit
        /**
         * Sets the Java-visible getter name, which is the same name Kotlin would generate by
         * default.
         */
        @JvmName("getLandingTitleContent")
        get() = LANDING_TITLE_CONTENT

    val LandingBodyContent: @Composable () -> Unit
        @JvmName("getLandingBodyContent")
        get() = LANDING_BODY_CONTENT

    val NavigateUpContent: @Composable () -> Unit
        @JvmName("getNavigateUpContent")
        get() = NAVIGATE_UP_CONTENT

    val ViewAllTextContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getViewAllTextContent")
        get() = VIEW_ALL_TEXT_CONTENT

    val ViewAllSecondContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getViewAllSecondContent")
        get() = VIEW_ALL_SECOND_CONTENT

    val ViewAllTitleContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getViewAllTitleContent")
        get() = VIEW_ALL_TITLE_CONTENT

    val ReceiptRowGContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getReceiptRowGContent")
        get() = RECEIPT_ROW_G_CONTENT

    /**
     * Passes no modifier or style, so layout and typography are left to TextComponent's defaults.
     */
    private val LANDING_TITLE_CONTENT: @Composable () -> Unit =
        {
            TextComponent(text = StringIds.pelmedor_landing_title.localized)
        }

    private val LANDING_BODY_CONTENT: @Composable () -> Unit =
        {
            ViewAllRetailers()
        }

    /**
     * The tint comes from the theme palette, and the localized description gives the icon an
     * accessibility label.
     */
    private val NAVIGATE_UP_CONTENT: @Composable () -> Unit =
        {
            Icon(
                imageVector = t1.c_2.a(),
                contentDescription = StringIds.navigate_up_description.localized,

                tint = BonesLocals.colors.palette.`avatar-300`
            )
        }

    /**
     * Padding is applied at the start, end and bottom but not the top, so stacked items are
     * separated only by the 16 dp bottom padding of the item above. This lambda and the next
     * differ only in their string.
     */
    private val VIEW_ALL_TEXT_CONTENT: @Composable LazyItemScope.() -> Unit =
        {
            TextComponent(
                text = StringIds.galsavex_view_all_text1.localized,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                style = LocalAppTypography.current.standard.body,
                textAlign = TextAlign.Start
            )
        }

    private val VIEW_ALL_SECOND_CONTENT: @Composable LazyItemScope.() -> Unit =
        {
            TextComponent(
                text = StringIds.galsavex_view_all_text2.localized,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                style = LocalAppTypography.current.standard.body,
                textAlign = TextAlign.Start
            )
        }

    /**
     * Uses the same padding as the two body texts, but with the strong title style instead of the
     * standard body style.
     */
    private val VIEW_ALL_TITLE_CONTENT: @Composable LazyItemScope.() -> Unit =
        {
            TextComponent(
                text = StringIds.ereceips_view_all_title.localized,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                style = LocalAppTypography.current.strong.title,
                textAlign = TextAlign.Start
            )
        }

    /**
     * Emits only the BonesLocals medium margin composable, with no text.
     */
    private val RECEIPT_ROW_G_CONTENT: @Composable LazyItemScope.() -> Unit = { BonesLocals.margins.Medium() }
}
