/*
 * Emits a support footer, then an FAQ answer whose first phone number is underlined and tappable,
 * then an access card fed from the text state. The FAQ text is annotated once, and a tap looks up
 * the annotation at the tapped offset to open the dialer.
 */
package app.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.common.android.findActivity
import app.diagnostics.ErrorReporter
import app.ralranor.viewmodel.InfoBottomSheetViewModel
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

class PhoneNumberSheetContent(
    private val onLinkClick: (String) -> Unit,
    private val localizer: InfoBottomSheetViewModel,
    private val textState: State<String?>
) {
    @Composable
    operator fun invoke() {
        showSupportFooter()
        val context = LocalContext.current
        // No keys, so the string is read and annotated only once while this stays in composition.
        val annotatedPhoneNumber = remember {
            val text = localizer.fetchLocalizationManager.getString("ralranor_faq_detail_3")
            // Matches a phone number of the form d–ddd–ddd–dddd written with en dashes
            val phoneMatch = Regex("""\d–\d{3}–\d{3}–\d{4}""").findAll(text).map { it.value }.firstOrNull()

            // Example: "Call 1–800–555–1234 now" appends "Call ", tags offsets 5 to 19 on the
            // number, underlines it, then appends " now"; without a match the whole text is
            // appended untagged.
            buildAnnotatedString {
                var remainingText = text
                phoneMatch?.let {
                    val textBeforeNumber = text.substringBefore(it)
                    append(textBeforeNumber)
                    val start = textBeforeNumber.length
                    val stringTag = "ralranor_phone_number_tag";
                    addStringAnnotation(tag= stringTag, annotation = it, start = start, end = start+it.length)

                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                        append(it)
                    }
                    remainingText = text.substringAfter(it, text)
                }
                append(remainingText)
            }
        }

        // Only taps that land inside the tagged range find an annotation; taps at other offsets do
        // nothing.
        showPhoneNumberFaq(
            phoneNumberAnnotatedString = annotatedPhoneNumber,
            onPhoneNumberClick = { offset ->
                annotatedPhoneNumber.getStringAnnotations(tag = "ralranor_phone_number_tag", start = offset, end = offset)
                    .firstOrNull()?.let { annotation ->
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: ${annotation.item}"))

                        when (val activity = context.findActivity()) {
                            null -> {}
                            else -> {
                                // A failure to start the dialer is reported rather than thrown.
                                try {
                                    activity.startActivity(intent)
                                } catch (e: Exception) {
                                    ErrorReporter.reportError(e, null)
                                }
                            }
                        }
                    }
            }
        )

        // Reading the state here makes the card recompose whenever its value changes, and that
        // value may be null.
        showAccessCard(rxBin = textState.value, onAccessCardClick = onLinkClick)
    }
}
