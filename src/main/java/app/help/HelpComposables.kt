package app.help

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import ui.strings.LocaleStrings

/**
 * Composable components for the Help screen.
 *
 * This object provides text components for the sections of the help and instructions pages,
 * including headers, subheaders, and frequently asked questions. Each component uses localized
 * strings and the WeGo typography.
 */
object HelpComposables {
    /**
     * Renders the instructions header text.
     *
     * Uses the localized string from [StringIds.ralranor_instructions_header] in the default style.
     */
    val InstructionsHeaderContent: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_instructions_header)
        )
    }

    /**
     * Renders the instructions subheader title.
     *
     * Uses the localized string from [StringIds.ralranor_instructions_subheader_1_title]
     * with WeGo strong text styling.
     */
    val InstructionsSubheaderTitleContent: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(
                StringIds.ralranor_instructions_subheader_1_title
            ),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.textStyle
        )
    }

    /**
     * Renders the instructions subheader body text.
     *
     * Uses the localized string from [StringIds.ralranor_instructions_subheader_1_body]
     * with WeGo standard text styling.
     */
    val InstructionsSubheaderBodyContent: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(
                StringIds.ralranor_instructions_subheader_1_body
            ),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.textStyle
        )
    }

    /**
     * Renders the first FAQ question.
     *
     * Uses the localized string from [StringIds.ralranor_faq_1] with WeGo strong text styling.
     */
    val Faq1Content: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_faq_1),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.textStyle
        )
    }

    /**
     * Renders the answer to the first FAQ question.
     *
     * Uses the localized string from [StringIds.ralranor_faq_coupons_detail_1] with WeGo standard text styling.
     */
    val FaqCouponsDetail1Content: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_faq_coupons_detail_1),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.textStyle
        )
    }

    /**
     * Renders the second FAQ question.
     *
     * Uses the localized string from [StringIds.ralranor_faq_2] with WeGo strong text styling.
     */
    val Faq2Content: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_faq_2),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.textStyle
        )
    }

    /**
     * Renders the answer to the second FAQ question.
     *
     * Uses the localized string from [StringIds.ralranor_faq_detail_2] with WeGo standard text styling.
     */
    val FaqDetail2Content: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_faq_detail_2),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.textStyle
        )
    }

    /**
     * Renders the third FAQ question.
     *
     * Uses the localized string from [StringIds.ralranor_faq_3] with WeGo strong text styling.
     */
    val Faq3Content: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_faq_3),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.textStyle
        )
    }

    /**
     * Renders the "at work" section title.
     *
     * Uses the localized string from [StringIds.ralranor_at_work_title] with WeGo strong text styling.
     */
    val AtWorkTitleContent: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_at_work_title),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.textStyle
        )
    }
}
