/*
 * Formats phone input as the user types by appending a dash after the third and seventh
 * characters. This produces the ddd-ddd-dddd form that isCorrectPhoneNumberFormat checks.
 */
package com.lanlevan.fetchlib.util;

import android.text.Editable;
import android.widget.EditText;

public class PhoneTextWatcher extends SimpleTextWatcher {
    private final EditText phoneEdittext;
    private String previousStr = "";

    public PhoneTextWatcher(EditText phoneEdittext) {
        this.phoneEdittext = phoneEdittext;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is removed so that setText does not re-enter this method, and it is
        // re-added at the end.
        phoneEdittext.removeTextChangedListener(this);
        String str = s.toString();
        int length = s.length();
        // A dash is added only when the text grew, so deleting back to length 3 does not re-add
        // it. For example, typing the third digit of 555 yields "555-".
        if (previousStr.length() < length) {
            if (length == 3 || length == 7) {
                str += "-";
            }
        }

        phoneEdittext.setText(str);
        phoneEdittext.setSelection(str.length());
        previousStr = str;
        phoneEdittext.addTextChangedListener(this);
    }

    public static boolean isCorrectPhoneNumberFormat(String phoneNumber) {
        return phoneNumber != null && phoneNumber.matches("[0-9][0-9][0-9]-[0-9][0-9][0-9]-[0-9][0-9][0-9][0-9]");
    }
}
