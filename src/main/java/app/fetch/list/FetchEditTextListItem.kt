/*
 * Describes a list row that holds an editable text field. It carries optional shared text and
 * error LiveData, start and end icon events, input options, and style options, plus a required
 * position. By default the style has extra-small left and right margins and left alignment. The
 * row names its layout resource and wraps the inflated view in an EditTextViewHolder.
 */
package app.fetch.list

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlevan.lanlevan.LayoutResources
import app.events4.UiEvent

open class FetchEditTextListItem(
    // EditText data
    open val textLiveData: MutableLiveData<String>? = null,
    open val startIcon: UiEvent? = null,
    open val endIcon: UiEvent? = null,
    open val editTextOptions: FetchEditTextOptions = FetchEditTextOptions(),
    open val errorLiveData: LiveData<String>? = null,

    // Style
    open val styleOptions: FetchStyleOptions = FetchStyleOptions(
        margin = FetchMargin(
            left = SpacingSize.ExtraSmall,
            right = SpacingSize.ExtraSmall
        ),
        justification = ContentAlignment.Left
    ),

    open val position: Int
) : ListItem() {
    override fun getLayoutId(): Int = LayoutResources.fetch_edit_text_list_item

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return EditTextViewHolder(inflateView(parent, viewType))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals a base-class instance, even with identical fields.
        if (javaClass != other?.javaClass) return false

        other as FetchEditTextListItem

        // The LiveData fields use their own equals, so two items match only when they share the
        // same LiveData objects.
        if (textLiveData != other.textLiveData) return false
        if (errorLiveData != other.errorLiveData) return false
        if (startIcon != other.startIcon) return false
        if (endIcon != other.endIcon) return false
        if (editTextOptions != other.editTextOptions) return false
        if (styleOptions != other.styleOptions) return false
        return position == other.position
    }

    /**
     * Combines the same seven fields that equals checks, so equal items hash alike. A null field
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = textLiveData?.hashCode() ?: 0
        result = 31 * result + (errorLiveData?.hashCode() ?: 0)
        result = 31 * result + (startIcon?.hashCode() ?: 0)
        result = 31 * result + (endIcon?.hashCode() ?: 0)
        result = 31 * result + editTextOptions.hashCode()
        result = 31 * result + styleOptions.hashCode()
        result = 31 * result + position
        return result
    }
}
