/*
 * Holds the settings for one text field: hint, error text, input and IME types, date input
 * options, length and line limits, prefix, and which character groups are allowed. The defaults
 * give a single-line text field with a Done action, the keyboard enabled, and every character
 * group permitted.
 */
package app.fetch.list

import android.view.inputmethod.EditorInfo

data class FetchEditTextOptions(
    val hint: CharSequence? = null,
    val errorText: CharSequence? = null,
    val inputType: Int? = EditorInfo.TYPE_CLASS_TEXT,
    val imeActionType: Int? = EditorInfo.IME_ACTION_DONE,
    val dateInputTypeOptions: DateTypeInputOptions? = null,
    val maxLength: Int? = null,
    val maxLines: Int = 1,
    val disableKeyboardPopup: Boolean = false,
    val prefix: String? = null,
    val allowWhitespace: Boolean = true,
    val allowNumbers: Boolean = true,
    val allowSpecialCharacters: Boolean = true
) {
    /**
     * Lists every property in declaration order.
     */
    override fun toString(): String =
        "FetchEditTextOptions(hint=$hint, errorText=$errorText, inputType=$inputType, " +
            "imeActionType=$imeActionType, dateInputTypeOptions=$dateInputTypeOptions, " +
            "maxLength=$maxLength, maxLines=$maxLines, disableKeyboardPopup=$disableKeyboardPopup, " +
            "prefix=$prefix, allowWhitespace=$allowWhitespace, allowNumbers=$allowNumbers, " +
            "allowSpecialCharacters=$allowSpecialCharacters)"
}
