/*
 * Binds a FetchEditTextListItem to a recycled row that holds a Material text input. It gets the
 * row's data binding, attaches the holder and item to it, then configures the inner edit text from
 * the item's editTextOptions and styleOptions. Configuration covers keyboard popup, hint, error,
 * prefix, input type, click and focus listeners and input filters, and it resets the listeners and
 * filters that vary per item on every bind. An editor action listener posts the item's endIcon
 * event on the default EventBus when the configured IME action fires.
 */
package app.fetch.list

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.TextInputBaseBinding
import org.greenrobot.eventbus.EventBus
import util.RegionSettings
import app.text.filter.TextInputFilter
import com.lanlevan.lanlevan.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

open class EditTextViewHolder(v: View) : LifecycleViewHolder(v) {

    open val view: View = v

    override fun bind(listItem: ListItem) {
        listItem as FetchEditTextListItem

        // bind() returns the binding already made for the row, else makes it from the layout tag (first bind).
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
        val textInputBinding = binding as? TextInputBaseBinding
        // The cast assumes the row's root layout has a TextInputLayout as its first child; it
        // throws otherwise, including when the binding is not a TextInputBaseBinding.
        val textInputLayout = textInputBinding?.rootLayout?.getChildAt(0) as TextInputLayout
        val editText = textInputLayout.editText as TextInputEditText
        // Each row's layout gets the item's position as its id, while every inner edit text shares
        // the same automation id.
        textInputLayout.id = listItem.position
        editText.id = R.id.automation_input

        //attach the holder and item to the layout binding
        textInputBinding?.holder = this
        textInputBinding?.viewModel = listItem

        // Bindings are flushed now, so the views hold the item's bound values before
        // configureEditText overrides them.
        textInputBinding?.executePendingBindings()

        configureEditText(editText, textInputLayout, listItem)
    }

    fun configureEditText(editText: EditText, textInputLayout: TextInputLayout, editTextData: FetchEditTextListItem) {
        val options = editTextData.editTextOptions

        editText.showSoftInputOnFocus = !options.disableKeyboardPopup
        editText.setOnEditorActionListener(FetchEditorActionListener(editTextData))

        options.hint?.let { textInputLayout.hint = it }
        options.errorText?.let { textInputLayout.error = it }
        options.prefix?.let { textInputLayout.prefixText = it }
        options.imeActionType?.let { editText.imeOptions = it }
        options.inputType?.let { inputType ->
            editText.inputType = inputType
            // The input type is a bit field, so the phone class is tested by masking; with
            // inputType 3 (TYPE_CLASS_PHONE), 3 and 3 is 3 and the watcher is added.
            if (inputType and InputType.TYPE_CLASS_PHONE == InputType.TYPE_CLASS_PHONE) {
                // The number is formatted for the country of RegionSettings.locale.
                editText.addTextChangedListener(PhoneNumberFormattingTextWatcher(RegionSettings.locale.country))
            } else if (inputType and InputType.TYPE_CLASS_DATETIME == InputType.TYPE_CLASS_DATETIME) {
                editTextData.editTextOptions
            }
        }

        val focusListener = FocusChangeListener(editText)
        // Click and focus listeners are set only when a start icon event exists; without one,
        // listeners from an earlier bind are cleared from the recycled view.
        editText.setOnClickListener(null)
        editText.onFocusChangeListener = null
        editTextData.startIcon?.let { uiEvent ->
            //set click and focus listeners when an event is attached
            val iconClickListener = ClickListener(editText, uiEvent, focusListener)
            editText.setOnClickListener(iconClickListener)
            editText.onFocusChangeListener = focusListener
        }

        editText.maxLines = options.maxLines

        val lengthFilter = options.maxLength?.let {
            InputFilter.LengthFilter(it)
        }

        val allCapsFilter = options.inputType?.let {
            // With TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_CAP_CHARACTERS, 0x1001 masked with 0x1000
            // gives 0x1000, so typed text is upper-cased.
            if (it and InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS == InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS) InputFilter.AllCaps()
            else null
        }


        // Missing filters are dropped, so the array is empty when there is no maxLength and no
        // caps flag.
        val inputFilters = listOf(lengthFilter, allCapsFilter)
                .filterNotNull()
                .toTypedArray()

        //character filter first, then the length and all caps filters if present
        val filters = arrayOf<InputFilter>(TextInputFilter(options.allowWhitespace, options.allowSpecialCharacters, options.allowNumbers)) +
                inputFilters

        // Assigning the array replaces any filters left on the recycled view by an earlier bind.
        editText.filters = filters

        val style = editTextData.styleOptions
        ListItem.applyPadding(textInputLayout, style.padding)
        // Margin and background go on the whole row view, while padding and layout style go on the
        // text input layout.
        ListItem.applyMargin(view, style.margin)
        ListItem.applyBackground(view, style)
        ListItem.applyLayoutStyle(textInputLayout, style)
        ListItem.applyTextStyle(editText, style)
    }

    /**
     * Returns true, consuming the action, only when the action id equals the configured
     * imeActionType and an endIcon event exists; otherwise it returns false.
     */
    class FetchEditorActionListener(private val editTextData: FetchEditTextListItem) : TextView.OnEditorActionListener {

        override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            val imeOptions = editTextData.editTextOptions.imeActionType

            //post the end icon event when the configured ime action is triggered
            return if (imeOptions != null && actionId == imeOptions) {
                // let yields post's Unit result when endIcon is set and null when it is not, so
                // the comparison with null tells whether an event was posted.
                editTextData.endIcon?.let {
                    EventBus.getDefault().post(it)
                } != null
            } else {
                false
            }

        }
    }
}
