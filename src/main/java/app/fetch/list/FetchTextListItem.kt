/*
 * Describes a text row of a list: it carries the text, its style and display settings, supplies
 * the fetch-text layout and builds a FetchTextViewHolder from the inflated view. handleLink starts
 * an ACTION_VIEW intent for a tapped link and returns early when the link is null or blank. equals
 * and hashCode cover the same sixteen properties, so two items that compare equal also hash alike.
 */
package app.fetch.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.databinding.FrameContentBinding
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.LayoutResources

/**
 * Binds the frame-content layout through FetchTextViewHolder; the other properties are
 * fixed in the body, so every instance keeps their defaults.
 */
class FetchTextListItem(
    val text: CharSequence?,
    val style: TextStyle,
    val subtitle: String? = null,
    val styleOptions: FetchStyleOptions = FetchStyleOptions(),
    val resourceId: Int = View.NO_ID,
    val isBold: Boolean = false,
    val drawableRes: Int? = null
) : ListItem() {
    val items: List<Hyperlink>? = null
    val onClickAction: (() -> Unit)? = null
    val onTextChange: ((String) -> Unit)? = null
    val isClickable: Boolean = false
    val isVisible: Boolean = true
    val liveText: LiveData<String>? = null
    val isSelectable: Boolean = true
    val pointIconStyle: PointIconStyle = PointIconStyle.DEFAULT
    val actions: List<FetchSpannableOptions>? = null
    val maxWidth: Int? = null
    val iconText: String? = null
    val ellipsize: TextUtils.TruncateAt? = null
    val minWidth: Int? = null
    val drawablePadding: SpacingSize = SpacingSize.MediumSmall

    /** Opens a tapped link of the text ([link], its href) in the app that handles it; [label] is the link's text. */
    fun handleLink(context: Context, link: String?, label: String?) {
        // isNullOrBlank also smart-casts link to non-null for Uri.parse; a blank href opens
        // nothing.
        if (link.isNullOrBlank()) return
        // FLAG_ACTIVITY_NEW_TASK lets this start an activity when context is not an Activity, such
        // as the application context; without the flag such a start throws.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun getLayoutId(): Int {
        return LayoutResources.fetch_text_list_item
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return FetchTextViewHolder(FrameContentBinding.bind(inflate(parent, viewType)))
    }

    // Callbacks, visibility, point icon style and icon text are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects any other class; a null other fails here because
        // null?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as FetchTextListItem

        // text is compared with its own equals, so whether a styled CharSequence matches a plain
        // String with the same characters depends on its type.
        if (text != other.text) return false
        if (style != other.style) return false
        if (subtitle != other.subtitle) return false
        if (styleOptions != other.styleOptions) return false
        if (items != other.items) return false
        if (isClickable != other.isClickable) return false
        if (resourceId != other.resourceId) return false
        if (liveText != other.liveText) return false
        if (isBold != other.isBold) return false
        if (isSelectable != other.isSelectable) return false
        if (drawableRes != other.drawableRes) return false
        if (actions != other.actions) return false
        if (maxWidth != other.maxWidth) return false
        if (ellipsize != other.ellipsize) return false
        if (minWidth != other.minWidth) return false
        if (drawablePadding != other.drawablePadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable fields add 0 when null, matching equals, where two nulls count as equal.
        var result = text?.hashCode() ?: 0
        result = 31 * result + style.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + styleOptions.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + isClickable.hashCode()
        // resourceId is added directly; by default it is View.NO_ID, which is -1.
        result = 31 * result + resourceId
        result = 31 * result + (liveText?.hashCode() ?: 0)
        result = 31 * result + isBold.hashCode()
        result = 31 * result + isSelectable.hashCode()
        result = 31 * result + (drawableRes ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (maxWidth ?: 0)
        result = 31 * result + (ellipsize?.hashCode() ?: 0)
        result = 31 * result + (minWidth ?: 0)
        result = 31 * result + drawablePadding.hashCode()
        return result
    }
}
