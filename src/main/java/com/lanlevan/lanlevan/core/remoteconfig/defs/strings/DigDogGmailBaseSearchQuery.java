/*
 * Defines one shared remote string entry under the key "digdog_gmail_base_search_query". Its
 * built-in value is the search-operator text "in:anywhere !in:sent".
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings;

import com.eldatra.config.remote.RemoteString;

public final class DigDogGmailBaseSearchQuery extends RemoteString {
    public static final DigDogGmailBaseSearchQuery INSTANCE = new DigDogGmailBaseSearchQuery();

    private DigDogGmailBaseSearchQuery() {
        super(
                "digdog_gmail_base_search_query",
                "in:anywhere !in:sent");
    }
}
