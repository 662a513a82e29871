/*
 * Builds a purchase-path card that shows one FilterCriteria as a titled, bulleted list.
 * onCreateView styles the parent container and inflates the layout, then onBindView fills it. It
 * may show a close button and record an opened event, turns the criteria's items into an HTML list
 * with restyled bullets, routes link taps to LinkClickHandler, and picks the title and icon from
 * the criteria's subtype. The close and link handlers both act through the browser property that
 * Card provides.
 */
package app.terms.card

import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.analytics.shop.TermsAndConditionsOpenedEvent
import app.checkout.state.FilterCriteria
import app.listeners.ResultListener
import app.resources.Drawables
import app.resources4.StringIds
import com.rallelio.sdk.purchasepath.CallToAction
import com.rallelio.sdk.purchasepath.Card
import compat.DrawableResources
import designtokens.DesignTokensHolder
import graphics.toColorInt
import html.HtmlFormatter
import links.ClickCallbacks
import shop.purchase.R
import strings.StringRepository

/**
 * The call to action handed to Card uses the info stroke icon, the localized web info label and
 * black; showCloseButton is read only in onBindView.
 */
data class TermsAndConditionsCard(
    val item: FilterCriteria,
    val merchantId: String,
    val stringRepository: StringRepository,
    val analyticsRecorder: ResultListener,
    private val showCloseButton: Boolean
) : Card(
    CallToAction(
        com.lanlevan.lanlevan.design.resources.R.drawable.info_stroke,
        stringRepository.getString(StringIds.button_web_info_button_label),
        Color.BLACK
    )
) {

    /**
     * Styles the parent itself with clipping, elevation 5 and the card shape background before
     * inflating; attachToRoot is false, so the returned view is not added to parent here.
     */
    override fun onCreateView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        parent.apply {
            clipToOutline = true
            elevation = 5f
            background = DrawableResources.getDrawable(
                parent.context,
                R.drawable.terms_and_conditions_card_shape
            )
        }
        return inflater.inflate(R.layout.terms_and_conditions_card, parent, false)
    }

    override fun onBindView(view: View) {
        val closeButton = view.findViewById<ImageView>(R.id.close_button)

        // Each bind with the flag set records the opened event again, so rebinding tracks another
        // open; when false, the button's visibility is left as the layout sets it.
        if (showCloseButton) {
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener(CloseButtonListener(this))

            val tcOpenedEvent = TermsAndConditionsOpenedEvent(
                merchantId,
                TermsAndConditionsOpenedEvent.PageSource.BUTTON_BROWSER_CUSTOM_CARD
            )
            analyticsRecorder.onFinished(tcOpenedEvent)
        }

        val title = view.findViewById<TextView>(R.id.title)
        val icon = view.findViewById<ImageView>(R.id.icon)
        val items = view.findViewById<TextView>(R.id.items)
        // Items text and links both take the text design token, so links show in the same colour
        // as the text.
        items.setTextColor(DesignTokensHolder.designTokens.text.resolve().toColorInt())

        // Example: items ["A","B"] give "<ul><li>A</li><li>B</li></ul>", while an empty list gives
        // an empty string and so no bullets.
        val html = if (item.items.isEmpty()) "" else item.items.joinToString("", "<ul>", "</ul>") { "<li>$it</li>" }

        // The formatted text is copied into a mutable builder so its bullet spans can be swapped
        // below.
        val span = SpannableStringBuilder(HtmlFormatter.fromHtml(html, 63))
        // The spans are collected across the whole text before the loop changes any, so the new
        // spans are never revisited.
        val bulletSpans: Array<BulletSpan> = span.getSpans(0, span.length, BulletSpan::class.java)

        // Replace the default bullets with ones using a fixed gap and black colour
        val gapWidth = (4 * Resources.getSystem().displayMetrics.density).toInt()
        // Start and end are read before removeSpan, since a removed span no longer reports its
        // range; at density 2.0 the gap is 8 pixels.
        for (bulletSpan: BulletSpan in bulletSpans) {
            val bulletSpanStart = span.getSpanStart(bulletSpan)
            val bulletSpanEnd = span.getSpanEnd(bulletSpan)
            span.removeSpan(bulletSpan)
            span.setSpan(
                BulletSpan(gapWidth, Color.BLACK),
                bulletSpanStart,
                bulletSpanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        items.text = span

        items.setLinkTextColor(DesignTokensHolder.designTokens.text.resolve().toColorInt())

        // Link taps in the items text hide this card and open the url in the browser.
        ClickCallbacks.attach(items).callback = LinkClickHandler(this)

        // Other subtypes leave the title and icon as the layout has them; only Conditions gets a
        // colour filter, taken from the sticker token.
        if (item is FilterCriteria.Inclusions) {
            title.text = stringRepository.getString(StringIds.terms_inclusions_header)
            icon.setImageResource(Drawables.ic_success_check_mark_dark_green)
        } else if (item is FilterCriteria.Conditions) {
            title.text = stringRepository.getString(StringIds.terms_conditions_header)
            icon.setImageResource(com.lanlevan.lanlevan.design.resources.R.drawable.info_fill)
            icon.setColorFilter(DesignTokensHolder.designTokens.sticker.resolve().color.value().toColorInt())
        } else if (item is FilterCriteria.Exclusions) {
            title.text = stringRepository.getString(StringIds.terms_exclusions_header)
            icon.setImageResource(Drawables.ic_excludes)
        } else if (item is FilterCriteria.Points) {
            title.text = stringRepository.getString(StringIds.terms_points_header)
            icon.setImageResource(com.lanlevan.lanlevan.design.resources.R.drawable.point_chip_grey)
        }

    }
}
