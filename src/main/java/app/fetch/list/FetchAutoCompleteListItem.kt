package app.fetch.list

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events4.UiEvent
import com.lanlevan.lanlevan.LayoutResources

/**
 * An edit text row that suggests the strings of [items] while typing (fetch_auto_complete_text_list_item,
 * shown by AutoCompleteEditTextViewHolder); [filterThreshold] caps the suggestions (null: no cap).
 * Written from its caller (RejectedReceiptDialogViewModel's store name) and its holder.
 */
class FetchAutoCompleteListItem(
    textLiveData: MutableLiveData<String>?,
    val items: LiveData<out Collection<String>>,
    startIcon: UiEvent? = null,
    endIcon: UiEvent? = null,
    editTextOptions: FetchEditTextOptions = FetchEditTextOptions(),
    styleOptions: FetchStyleOptions = FetchStyleOptions(),
    position: Int,
    val filterThreshold: Int? = null,
) : FetchEditTextListItem(
    textLiveData = textLiveData,
    startIcon = startIcon,
    endIcon = endIcon,
    editTextOptions = editTextOptions,
    styleOptions = styleOptions,
    position = position,
) {
    /**
     * Implementations inflate the view type they receive as the layout, so this id also keeps
     * auto-complete rows apart from plain edit text rows.
     */
    override fun getLayoutId(): Int = LayoutResources.fetch_auto_complete_text_list_item

    /**
     * equals and hashCode are inherited, so they compare only the base fields: rows differing just
     * in items or filterThreshold compare equal.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder =
        AutoCompleteEditTextViewHolder(inflateView(parent, viewType))
}
