/*
 * Supplies the pelmedor item screen pieces as Compose lambdas. Each public getter returns a
 * private lambda that is built once, so every read shares one instance. Apart from the action bar
 * text, all of them take a LazyItemScope receiver for lazy list items without using it. The row
 * lambdas only emit a BonesLocals theme margin of a given size, while the spacer uses a fixed
 * height.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import strings.localized
import app.bones2.BonesLocals
import typography.LocalAppTypography

/**
 * Compose mappings for pelmedor item lambdas.
 */
@Suppress("InjectDispatcher", "LocalVariableName")
internal object PelmedorItemComposables {

    /**
     * Action bar label for pelmedor items.
     */
    val ActionBarContent: @Composable () -> Unit
        /**
         * Sets the Java getter name, which matches the default name Kotlin would generate.
         */
        @JvmName("getActionBarContent")
        get() = ACTION_BAR_CONTENT

    /**
     * List item showing the extra small theme margin.
     */
    val ReceiptRowBContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getReceiptRowBContent")
        get() = RECEIPT_ROW_B_CONTENT

    /**
     * Content lambda for the ready call to action button.
     */
    val SubmitButtonContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getSubmitButtonContent")
        get() = SUBMIT_BUTTON_CONTENT

    /**
     * List item showing the large theme margin.
     */
    val ReceiptRowDContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getReceiptRowDContent")
        get() = RECEIPT_ROW_D_CONTENT

    /**
     * List item showing the small theme margin.
     */
    val ReceiptRowEContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getReceiptRowEContent")
        get() = RECEIPT_ROW_E_CONTENT

    /**
     * Content lambda for the spacer
     */
    val SpacerContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getSpacerContent")
        get() = SPACER_CONTENT

    /**
     * Uses material Text with no style, unlike the TextComponent that shows the same string on the
     * onboarding action bar.
     */
    private val ACTION_BAR_CONTENT: @Composable () -> Unit = { Text(StringIds.er_action_bar.localized) }

    private val RECEIPT_ROW_B_CONTENT: @Composable LazyItemScope.() -> Unit = {
        BonesLocals.margins.ExtraSmall()
    }

    /**
     * Applies only 16 dp of horizontal padding, and the strong body typography is read when the
     * lambda is composed.
     */
    private val SUBMIT_BUTTON_CONTENT: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                StringIds.galsaVex_submit_ready_button_text.localized,
                Modifier.padding(horizontal = 16.dp),
                style = LocalAppTypography.current.strong.body
            )
        }

    private val RECEIPT_ROW_D_CONTENT: @Composable LazyItemScope.() -> Unit =
        { BonesLocals.margins.Large() }

    private val RECEIPT_ROW_E_CONTENT: @Composable LazyItemScope.() -> Unit =
        { BonesLocals.margins.Small() }

    /**
     * Uses a fixed 12 dp height that does not follow the theme margins used by the row lambdas.
     */
    private val SPACER_CONTENT: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(12.dp)) }
}
