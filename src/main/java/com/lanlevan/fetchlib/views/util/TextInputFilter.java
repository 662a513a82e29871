/*
 * Removes each non-ASCII character from typed or pasted text unless it is one of a small set of
 * accented Latin letters. filter collects the kept characters and returns null when nothing was
 * dropped, so Android keeps the edit as it is. Otherwise it returns the shortened text, carrying
 * spans over when the source had them.
 */
package com.lanlevan.fetchlib.views.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TextInputFilter implements InputFilter {

    // Non-ASCII characters that are still accepted
    private final Set<Character> allowedChars = new HashSet<>();

    {
        allowedChars.addAll(Arrays.asList('Ä', 'Á', 'á', 'É', 'é', 'Í', 'í', 'Ñ', 'ñ', 'Ó', 'ó', 'Ú', 'ú', 'Ü', 'ü'));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        final StringBuilder sb = new StringBuilder(end - start);
        boolean allCharactersAllowed = true;

        // Only the inserted range start..end is checked; dest and the replaced range dstart..dend
        // are never read.
        for (int i = start; i < end; i++) {
            final char c = source.charAt(i);
            if (isCharAllowed(c)) {
                sb.append(c);
            } else {
                allCharactersAllowed = false;
            }
        }

        // Returning null keeps the original input unchanged
        if (allCharactersAllowed) {
            return null;
        }

        // A Spanned source, such as styled pasted text, is rebuilt as a SpannableString so that
        // its spans are carried over.
        if (source instanceof Spanned) {
            final SpannableString spannableString = new SpannableString(sb);
            TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, spannableString, 0);
            return spannableString;
        } else {
            return sb;
        }
    }

    private boolean isCharAllowed(char c) {
        // Every char below 0x80 passes, control characters included; for example, 'é' passes
        // through the set, while 'ç' is dropped.
        return c < '\u0080' || allowedChars.contains(c);
    }
}
