/*
 * Maps screen names to bottom margins for browser tabs. A screen's presence in the map marks it as
 * whitelisted, and its value gives the margin. fromDTO wraps the server map, or an empty one when
 * there is none, and the Parcel pair serialises it as a count followed by name and margin pairs.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.api.models.BrowserTabsWhitelistDTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BrowserTabsWhitelist implements Parcelable {
    private final Map<String, Integer> whitelist;

    public static final Parcelable.Creator<BrowserTabsWhitelist> CREATOR = new Parcelable.Creator<BrowserTabsWhitelist>() {
        public BrowserTabsWhitelist createFromParcel(Parcel in) {
            return new BrowserTabsWhitelist(in);
        }

        public BrowserTabsWhitelist[] newArray(int size) {
            return new BrowserTabsWhitelist[size];
        }
    };

    /**
     * Stores the given map itself, not a copy; when called from fromDTO it may be the immutable
     * empty map.
     */
    public BrowserTabsWhitelist(Map<String, Integer> whitelist) {
        this.whitelist = whitelist;
    }

    /**
     * Rebuilds into a fresh HashMap by reading the count written first, then each name and margin
     * in turn.
     */
    public BrowserTabsWhitelist(Parcel in) {
        this.whitelist = new HashMap<>();

        final int size = in.readInt();
        for (int i = 0; i < size; ++i) {
            this.whitelist.put(in.readString(), in.readInt());
        }
    }

    public static BrowserTabsWhitelist fromDTO(@Nullable BrowserTabsWhitelistDTO browserTabsWhitelistDTO) {
        if (browserTabsWhitelistDTO != null && browserTabsWhitelistDTO.whitelist != null) {
            return new BrowserTabsWhitelist(browserTabsWhitelistDTO.whitelist);
        } else {
            return new BrowserTabsWhitelist(Collections.<String, Integer>emptyMap());
        }
    }

    /**
     * Example: with {"checkout"=48}, "checkout" gives 48 and "home" gives 0; a listed screen whose
     * value is null also gives 0.
     */
    public int getBottomMarginForScreen(@NonNull final String screen) {
        final Integer margin = whitelist.get(screen);
        return (margin != null) ? margin : 0;
    }

    public boolean isScreenInWhitelist(@NonNull final String screen) {
        return whitelist.containsKey(screen);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(whitelist.size());
        for (Map.Entry<String, Integer> entry : whitelist.entrySet()) {
            dest.writeString(entry.getKey());
            // Null margins are written as 0, so after a parcel round trip such entries read back
            // as 0 while staying whitelisted.
            dest.writeInt(entry.getValue() != null ? entry.getValue() : 0);
        }
    }

    @Override
    public String toString() {
        return whitelist.toString();
    }
}
