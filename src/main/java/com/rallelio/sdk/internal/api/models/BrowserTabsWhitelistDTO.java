/*
 * Turns a JSON array of screen entries into a map from screen name to bottom margin, skipping
 * malformed entries.
 */
package com.rallelio.sdk.internal.api.models;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrowserTabsWhitelistDTO extends BaseDTO {

    private static final String KEY_NAME = "screen_name";
    private static final String KEY_MARGIN = "bottom_margin";

    public final Map<String, Integer> whitelist;

    public BrowserTabsWhitelistDTO(Map<String, Integer> whitelist) {
        this.whitelist = whitelist;
    }

    public static BrowserTabsWhitelistDTO fromJson(JSONArray array) {
        // Null or empty input yields an immutable empty map.
        if (array == null || array.length() < 1) {
            return new BrowserTabsWhitelistDTO(Collections.<String, Integer>emptyMap());
        }

        Map<String, Integer> screens = new HashMap<>();

        for (int i = 0, size = array.length(); i < size; i++) {
            JSONObject screenJson = array.optJSONObject(i);
            // Elements that are not objects or that lack screen_name are skipped. A missing margin
            // becomes 0, and a repeated name keeps the margin of its last entry.
            if (screenJson != null && screenJson.has(KEY_NAME)) {
                screens.put(screenJson.optString(KEY_NAME), screenJson.optInt(KEY_MARGIN, 0));
            }
        }

        return new BrowserTabsWhitelistDTO(screens);
    }
}
