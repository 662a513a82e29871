/*
 * Describes an error-state card for a list: its display data, callbacks, button ids, loading flag
 * and styles, plus how to build its view holder from the list_item_error_state layout.
 * createViewHolder binds the inflated view into a CardBinding and wraps it in an
 * ErrorStateViewHolder, which does the drawing. Equality and hashing are written by hand and use
 * the present value of the loading LiveData rather than the LiveData object.
 */
package app.fetch.list

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.models.ErrorStateData
import app.databinding.CardBinding

/**
 * Every parameter has a default, so ErrorStateListItem() alone is valid; the three callbacks
 * default to the shared EmptyAction object.
 */
data class ErrorStateListItem(
    val errorDisplayData: ErrorStateData = ErrorStateData(),
    val onAppear: () -> Unit = EmptyAction,
    val primaryButtonAction: () -> Unit = EmptyAction,
    val secondaryButtonAction: () -> Unit = EmptyAction,
    val matchParentHeight: Boolean = true,
    @IdRes val primaryButtonId: Int? = null,
    @IdRes val secondaryButtonId: Int? = null,
    val buttonLoadingLiveData: LiveData<Boolean>? = null,
    val primaryButtonStyle: ButtonStyle = ButtonStyle.SecondaryButtonFull,
    val secondaryButtonStyle: ButtonStyle = ButtonStyle.TertiaryButton,
    val styleOptions: FetchStyleOptions = FetchStyleOptions(),
) : ListItem() {

    /**
     * Builds a fresh holder on each call; CardBinding.bind throws if the inflated layout lacks a
     * view the binding requires.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        val binding = CardBinding.bind(inflate(parent, viewType))
        return ErrorStateViewHolder(
            binding = binding
        )
    }

    override fun getLayoutId(): Int = LayoutResources.list_item_error_state

    // The loading state is compared by its current value, not by the LiveData instance
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ErrorStateListItem

        if (errorDisplayData != other.errorDisplayData) return false
        // Function values are compared with equals, which for lambdas is identity: a new lambda
        // built on each rebuild makes otherwise equal items differ, while the shared EmptyAction
        // default always matches itself.
        if (onAppear != other.onAppear) return false
        if (primaryButtonAction != other.primaryButtonAction) return false
        if (secondaryButtonAction != other.secondaryButtonAction) return false
        if (matchParentHeight != other.matchParentHeight) return false
        if (primaryButtonId != other.primaryButtonId) return false
        if (secondaryButtonId != other.secondaryButtonId) return false
        // Because only the current value counts, equality and hash can change over the item's life
        // as the LiveData emits; a null LiveData and a LiveData holding null compare equal.
        if (buttonLoadingLiveData?.value != other.buttonLoadingLiveData?.value) return false
        if (primaryButtonStyle != other.primaryButtonStyle) return false
        if (secondaryButtonStyle != other.secondaryButtonStyle) return false
        if (styleOptions != other.styleOptions) return false

        return true
    }

    /**
     * Mixes fields with the usual 31 multiplier; a null id or a null loading value adds 0.
     */
    override fun hashCode(): Int {
        var result = errorDisplayData.hashCode()
        result = 31 * result + onAppear.hashCode()
        result = 31 * result + primaryButtonAction.hashCode()
        result = 31 * result + secondaryButtonAction.hashCode()
        result = 31 * result + matchParentHeight.hashCode()
        result = 31 * result + (primaryButtonId?.hashCode() ?: 0)
        result = 31 * result + (primaryButtonId?.hashCode() ?: 0)
        result = 31 * result + (buttonLoadingLiveData?.value?.hashCode() ?: 0)
        result = 31 * result + primaryButtonStyle.hashCode()
        result = 31 * result + secondaryButtonStyle.hashCode()
        result = 31 * result + styleOptions.hashCode()
        return result
    }

    /**
     * Prints the LiveData object itself, not its value as equals uses.
     */
    override fun toString(): String =
        "FetchErrorStateListItem(errorDisplayData=$errorDisplayData, onAppear=$onAppear, " +
            "primaryButtonAction=$primaryButtonAction, secondaryButtonAction=$secondaryButtonAction, " +
            "matchParentHeight=$matchParentHeight, primaryButtonId=$primaryButtonId, " +
            "secondaryButtonId=$secondaryButtonId, buttonLoadingLiveData=$buttonLoadingLiveData, " +
            "primaryButtonStyle=$primaryButtonStyle, secondaryButtonStyle=$secondaryButtonStyle, " +
            "styleOptions=$styleOptions)"

    companion object {

        /**
         * Blank means empty or whitespace only: "   " gives GONE, while "Retry" gives VISIBLE.
         */
        fun textVisibility(text: CharSequence): Int = if (text.isBlank()) View.GONE else View.VISIBLE
    }
}
