/*
 * Binds a text list item to the frame's first-child TextView. It builds the text from format
 * arguments, HTML or detected URLs and wires link clicks. It then sets click and accessibility
 * behaviour, the drawable, alignment and style options. Link taps go to LinkClickListener with an
 * href-to-label map when the item has no onTextChange, and to TextChangeLinkListener otherwise.
 * bind keeps the view and the item's liveText. onResume observes that LiveData with this holder as
 * lifecycle owner and replaces the whole text with each value.
 */
package app.fetch.list

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.LiveData
import app.databinding.FrameContentBinding
import app.listeners.TextChangeLinkListener
import app.main.handlers.ClickAction
import app.ui.util.toSpannedFromHtml
import com.lanlevan.lanlevan.ColorResources
import java.util.regex.Pattern
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class FetchTextViewHolder(val binding: FrameContentBinding) : LifecycleViewHolder(binding.frame) {

    companion object {

        /**
         * Makes the view's links tappable through BetterLinkMovementMethod and picks one of two
         * listeners based on onTextChange. The href map is parsed from item.text, not from the
         * text shown.
         */
        private fun bindLinkSpans(view: TextView, item: FetchTextListItem) {
            if (item.onTextChange == null) {
                // Collects href -> link text pairs from the item's HTML.
                val html = item.text?.toString()
                val links: Map<String, String> = if (html == null) {
                    emptyMap()
                } else {
                    // Matches anchors with a double-quoted href and nothing else inside the tag;
                    // e.g. <a href="u">Go</a> yields u -> Go.
                    val matcher = Pattern.compile("<a\\s+href=\"([^>]*)\"\\s*>([^<]*)</a>").matcher(html)
                    val found = LinkedHashMap<String, String>()
                    while (matcher.find()) {
                        val url = matcher.group(1)
                        val label = matcher.group(2)
                        if (url != null && label != null) {
                            found[url] = label
                        }
                    }
                    found
                }
                BetterLinkMovementMethod.linkifyHtml(view).setOnLinkClickListener(LinkClickListener(item, view, links))
            } else {
                BetterLinkMovementMethod.linkifyHtml(view).setOnLinkClickListener(TextChangeLinkListener(item))
            }
        }
    }

    private var textView: TextView? = null
    private var pendingText: LiveData<String>? = null

    override fun bind(item: ListItem) {
        item as FetchTextListItem

        // Assumes the layout's first child is a TextView; the cast throws otherwise.
        val view = binding.rootLayout.getChildAt(0) as TextView
        // The ConstraintSet calls below address the view by this id.
        view.id = item.resourceId

        view.setBackgroundColor(Color.TRANSPARENT)

        val text = item.text ?: ""

        val additionalParts = item.items
        if (additionalParts != null) {
            // Each part becomes an anchor filling one format placeholder in order. E.g. "Read %s"
            // with link u and displayText terms gives Read <a href='u'>terms</a>.
            val formatted = text.toString().format(* additionalParts.map { "<a href=\'${it.link}\'>${it.displayText}</a>" }.toTypedArray())
            view.text = Html.fromHtml(formatted, 0)
            bindLinkSpans(view, item)
        } else if (item.isVisible) {
            // Text that already holds an anchor is parsed as HTML unchanged.
            if (text.toString().contains(Regex("<a href=(\"[^\"]*\")[^<]*</a>"))) {
                view.text = toSpannedFromHtml(text.toString())
            } else {
                val linkMessage = text.toString()

                fun extractLinkStrings(text: String): List<String> {
                    val matches = arrayListOf<String>()
                    // A URL here is one of the listed schemes, a colon, one or more // or \\
                    // groups, then a run of allowed characters. The match stops at whitespace or a
                    // quote.
                    val p = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;\$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE)
                    val matcher = p.matcher(text)
                    while (matcher.find()) {
                        val urlStr = text.substring(matcher.start(0), matcher.end(0))
                        matches.add(urlStr)
                    }
                    return matches
                }

                val links = extractLinkStrings(linkMessage).map { Hyperlink(it, it) }
                val htmlString = text.toString()
                    .replace("\n", "<br/>")
                    .run { if (links.isEmpty()) this else Regex(links.map { it.displayText }.distinct().sortedByDescending { it.length }.joinToString("|") { Regex.escape(it) }).replace(this) { m -> links.first { it.displayText == m.value }.let { link -> "<a href='${link.link}'>${link.displayText}</a>" } } }

                view.text = toSpannedFromHtml(htmlString)
            }
            bindLinkSpans(view, item)
        } else {
            // When isVisible is false and there are no parts, the text is set as is, with no link
            // handling.
            view.text = text
        }

        // Selectable items have each URLSpan swapped for a UrlClickSpan over the same range.
        if (item.isSelectable) {
            val text = SpannableString(view.text)
            val spans = text.getSpans(0, text.length, URLSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                for (span in spans) {
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)
                    text.removeSpan(span)
                    text.setSpan(UrlClickSpan(span.url), start, end, 0)
                }
            }
            view.text = text
        }

        item.drawableRes?.let { drawable ->
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
            view.compoundDrawablePadding = view.resources.getDimensionPixelOffset(item.drawablePadding.size)
            view.includeFontPadding = false
        }
        val textStyle = item.style
        view.setTextAppearance(textStyle.style)
        // After setTextAppearance, which resets the typeface.
        if (item.isBold) {
            view.setTypeface(view.typeface, Typeface.BOLD)
        }
        val onClickAction = item.onClickAction
        // Without an action the view is made non-clickable, and the delegate hides the click
        // action from accessibility services.
        if (onClickAction == null) {
            view.isClickable = false
            view.setOnClickListener(null)
            ViewCompat.setAccessibilityDelegate(view, NoClickActionDelegate())
        } else {
            view.setOnClickListener(ClickAction(item, 1))
        }
        item.iconText?.let { content -> view.contentDescription = content }
        item.maxWidth?.let {
            view.maxLines = it.toInt()
        }
        item.ellipsize?.let { atEnd ->
            view.ellipsize = atEnd
        }
        val styleOptions = item.styleOptions
        ListItem.applyPadding(view, styleOptions.padding)
        ListItem.applyMargin(binding.frame, styleOptions.margin)

        // Left clears the END constraint and Right clears START, so the view is held by one side
        // only. Other values keep both sides.
        val justification = styleOptions.justification
        if (justification == ContentAlignment.Left) {
            ConstraintSet().run {
                clone(binding.rootLayout)
                clear(view.id, ConstraintSet.END)
                applyTo(binding.rootLayout)
            }
        }
        if (justification == ContentAlignment.Right) {
            ConstraintSet().run {
                clone(binding.rootLayout)
                clear(view.id, ConstraintSet.START)
                applyTo(binding.rootLayout)
            }
        }

        ListItem.applyLayoutStyle(binding.frame, styleOptions)
        // Clickable items take the interaction style on the whole frame; others take it on the
        // TextView only.
        if (item.isClickable) {
            ListItem.applyInteractionStyle(binding.frame, styleOptions)
        } else {
            ListItem.applyInteractionStyle(view, styleOptions)
        }

        ListItem.applyTextStyle(view, styleOptions)

        // subtitle is parsed as a colour string, and Color.parseColor throws
        // IllegalArgumentException on an unknown format.
        item.subtitle?.let { subtitle ->
            view.setTextColor(Color.parseColor(subtitle))
        }
        // Dropped: applyPointIcons(icon size, pointIconStyle) — no counterpart; the tree's applyPointIcons puts a point
        // chip before the text, which would mark every text row.

        view.setLinkTextColor(binding.frame.resources.getColor(ColorResources.nd_accent, null))

        item.actions?.let {
            fun applyActions(text: CharSequence): Spannable {
                val spannableString = SpannableString.valueOf(text)
                return spannableString
            }
            view.text = applyActions(view.text)
        }
        textView = view
        pendingText = item.liveText
    }

    /**
     * Drops ACTION_CLICK and the clickable flag from the node info, so accessibility services
     * offer no tap.
     */
    class NoClickActionDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.unwrap().removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
            info.isClickable = false
        }
    }

    override fun onResume() {
        super.onResume()

        pendingText?.let {
            // Each value replaces the whole text, so links and spans built in bind are lost.
            it.observe(this) { newText ->
                textView?.text = newText
            }
        }
    }
}
