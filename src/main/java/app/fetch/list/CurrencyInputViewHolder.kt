/*
 * Binds a currency entry dialog row. It styles the field, caps its length, shows the formatted
 * starting value and opens the keyboard. A text watcher reformats every edit by keeping only the
 * digits, reading them as cents and passing the result through formatCurrency. latestValue holds
 * the last formatted text and is shared with the cursor click listener. Text selection actions are
 * switched off, the clear button empties the field, and the confirm button posts a
 * TotalChangedEvent with the parsed amount on EventBus.
 */
package app.fetch.list

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.coroutines2.formatCurrency
import app.databinding.EditTextDialogBinding
import app.diagnostics.AppUiHelper
import com.lanlevan.lanlevan.R
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import totalevents.TotalChangedEvent

class CurrencyInputViewHolder(val binding: EditTextDialogBinding) : LifecycleViewHolder(binding.rootLayout) {
    /**
     * Strips every non-digit and reads what is left as cents, e.g. "$12.34" becomes "1234" and
     * then 12.34. Text with no digits gives 0.
     */
    fun parseAmount(costText: CharSequence): Float {
        val costValue = costText.toString().replace("[^\\d]".toRegex(), "");
        return if (costValue.isEmpty()) 0f else costValue.toFloat() / 100;
    }

    override fun bind(item: ListItem) {
        item as FetchCurrencyInputListItem
        itemView.applyMargin(item.styleOptions.margin)
        binding.tietCurrencyInput.applyPadding(item.styleOptions.padding)

        val closeActionText = item.confirmButtonText
        binding.negativeButton.text = closeActionText

        fun getMaxDigits(maxDigits: Int): Int {
            return formatCurrency(3, "1".repeat(maxDigits - 2).toDouble()).length
        }
        val maxDigits = getMaxDigits(item.maxDigits)
        binding.tietCurrencyInput.filters = arrayOf(InputFilter.LengthFilter(maxDigits))
        binding.tietCurrencyInput.setText(formatCurrency(3, item.initialValue.toDouble()))
        binding.tietCurrencyInput.setTextAppearance(item.textStyle.style)
        binding.tietCurrencyInput.gravity = item.styleOptions.justification.style
        AppUiHelper.showKeyboard(binding.tietCurrencyInput)
        binding.tietCurrencyInput.setOnEditorActionListener(CurrencyEditorActionListener(this, binding.tietCurrencyInput))
        // A shared mutable holder, so the watcher below and CursorToEndClickListener see the same
        // last-written text.
        val latestValue = Ref.ObjectRef<String>()
        latestValue.element = binding.tietCurrencyInput.text.toString()
        binding.tietCurrencyInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The setText below calls this method again with text equal to latestValue, and
                // this check ends that recursion.
                if (s.toString() != latestValue.element) {
                    latestValue.element = formatCurrency(3, parseAmount(s.toString()).toDouble())
                    binding.tietCurrencyInput.setText(latestValue.element)
                    // setText moves the cursor, so it is put back after the last formatted
                    // character.
                    binding.tietCurrencyInput.setSelection(latestValue.element.length);
                }
            }
        })
        binding.tietCurrencyInput.setOnClickListener(CursorToEndClickListener(binding.tietCurrencyInput, latestValue))

        //Use this callback to disable selection options
        binding.tietCurrencyInput.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false stops the selection action mode from starting, so no copy or paste
            // menu appears.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }

        val clearActionText = itemView.context.getString(R.string.monthly_spend_dialog_clear_button_text)
        binding.positiveButton.text = clearActionText
        // Clearing re-runs the text watcher, which shows the zero amount.
        binding.positiveButton.setOnClickListener {
            binding.tietCurrencyInput.text?.clear()
        }
        // The confirm button posts the amount, as the keyboard's done action does.
        binding.negativeButton.setOnClickListener {
            EventBus.getDefault().post(TotalChangedEvent(parseAmount(binding.tietCurrencyInput.text.toString())))
        }
    }
}
