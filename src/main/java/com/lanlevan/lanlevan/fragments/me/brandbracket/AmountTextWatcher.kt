/*
 * Keeps the tie-breaker amount in the selection fragment's view model in step with what the user
 * types, and gates the submit button on it. After each edit it parses the text, stores the number
 * and redisplays it with US grouping commas. The holder must be a TieBreakerViewHolder, or the
 * cast throws.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class AmountTextWatcher(
    private val fragment: BrandBracketSelectionFragment,
    private val holder: RecyclerView.ViewHolder)
    : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        // Commas are stripped before parsing. Empty text, letters, or a value above 2,147,483,647
        // give null; "1,234" gives 1234.
        val amount = s.toString().replace(",", "").toIntOrNull()

        if (amount == null) {
            fragment.createViewModel().tieBreakerValue = null
            fragment.btnSubmit.isEnabled = false
            return
        }

        // The edited flag is set only when the value really changes, so reapplying the same number
        // does not mark it edited.
        if (fragment.createViewModel().tieBreakerValue != amount) {
            fragment.createViewModel().tieBreakerEdited = true
        }
        fragment.createViewModel().tieBreakerValue = amount
        // A zero or negative amount, such as "-5", is stored but keeps submit disabled.
        fragment.btnSubmit.isEnabled = (fragment.createViewModel().tieBreakerValue ?: 0) > 0

        // Reformat with grouping separators without re-entering this watcher
        (holder as BrandBracketSelectionFragment.TieBreakerViewHolder).tieBreakerInput.removeTextChangedListener(this)
        // The text is rewritten while this watcher is detached, so the rewrite does not call
        // afterTextChanged again. For example, "1234" becomes "1,234".
        s.clear()
        s.append(String.format(Locale.US, "%,d", amount))
        holder.tieBreakerInput.text = s
        // The cursor goes to the end because the rewrite changes the text's length.
        holder.tieBreakerInput.setSelection(s.length)
        holder.tieBreakerInput.addTextChangedListener(this)
    }
}
