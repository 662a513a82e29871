/*
 * Describes a list row for entering a currency amount: it supplies the currency-input layout and
 * builds a CurrencyInputViewHolder bound through EditTextDialogBinding to the inflated view. Value
 * equality over its fields, with a matching hashCode and a readable toString, lets lists compare
 * rows by content.
 */
package app.fetch.list

import android.view.ViewGroup
import app.databinding.EditTextDialogBinding
import com.lanlevan.lanlevan.LayoutResources

class FetchCurrencyInputListItem(
    val initialValue: Float,
    val maxDigits: Int,
    val confirmButtonText: String,
    val styleOptions: FetchStyleOptions
) : ListItem() {
    val textStyle = TextStyle.Title1

    override fun getLayoutId(): Int {
        return LayoutResources.list_item_currency_input
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return CurrencyInputViewHolder(
            EditTextDialogBinding.bind(
                inflate(
                    parent,
                    viewType
                )
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchCurrencyInputListItem) return false

        // compareTo, unlike !=, treats two NaN values as equal and 0.0 and -0.0 as different, the
        // same rules Float.hashCode follows below, so equal items also hash alike.
        if (initialValue.compareTo(other.initialValue) != 0) return false
        if (maxDigits != other.maxDigits) return false
        if (textStyle != other.textStyle) return false
        if (confirmButtonText != other.confirmButtonText) return false
        if (styleOptions != other.styleOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = initialValue.hashCode()
        // Each field is folded in with the factor 31; maxDigits is added as is, since it is
        // already an Int.
        result = 31 * result + maxDigits
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + confirmButtonText.hashCode()
        result = 31 * result + styleOptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "FetchCurrencyInputListItem(" +
            "initialValue=$initialValue, " +
            "maxDigits=$maxDigits, " +
            "textStyle=$textStyle, " +
            "confirmButtonText=$confirmButtonText, " +
            "styleOptions=$styleOptions" +
            ")"
    }
}
