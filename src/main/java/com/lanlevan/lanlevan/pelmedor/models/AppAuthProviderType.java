/*
 * Lists three provider constants and, through the single Lookup instance held in Companion, maps a
 * piece of text to one of them.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import java.util.Locale;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum AppAuthProviderType {
    YAHOO,
    AOL,
    OUTLOOK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Lookup Companion = new Lookup();

    public static final class Lookup {
        // Matches the name case-insensitively; returns null when nothing matches.
        public final AppAuthProviderType fromString(String str) {
            AppAuthProviderType appAuthProviderType = null;
            String lowerCase;
            // A null input leaves lowerCase null, which matches none of the three comparisons, so
            // the result stays null.
            if (str != null) {
                lowerCase = str.toLowerCase(Locale.ROOT);
            } else {
                lowerCase = null;
            }
            // Lowercasing both sides with Locale.ROOT keeps the match independent of the device
            // language; for example "Outlook" becomes "outlook", equal to the lowered constant
            // name, and yields OUTLOOK.
            Locale locale = Locale.ROOT;
            if (Intrinsics.areEqual(lowerCase, "YAHOO".toLowerCase(locale))) {
                appAuthProviderType = YAHOO;
            } else if (Intrinsics.areEqual(lowerCase, "AOL".toLowerCase(locale))) {
                appAuthProviderType = AOL;
            } else if (Intrinsics.areEqual(lowerCase, "OUTLOOK".toLowerCase(locale))) {
                appAuthProviderType = OUTLOOK;
            }
            return appAuthProviderType;
        }
    }
}
