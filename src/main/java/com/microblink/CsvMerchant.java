/*
 * Immutable holder for one merchant record: a numeric banner id, a display name, a channel and a
 * fuel banner id kept as text. Only fuelBannerIdAsInt does any work; it turns the text into an int
 * and falls back to -1.
 */
package com.microblink;

import androidx.annotation.NonNull;

import com.microblink.core.Timberland;
import com.microblink.core.internal.StringUtils;

public final class CsvMerchant {

    private final int bannerId;

    private final String friendlyName;

    private final String channel;

    private final String fuelBannerId;

    public CsvMerchant(int bannerId,
                       @NonNull String friendlyName,
                       String channel,
                       String fuelBannerId) {
        this.bannerId = bannerId;
        this.friendlyName = friendlyName;
        this.channel = channel;
        this.fuelBannerId = fuelBannerId;
    }

    public int bannerId() {
        return bannerId;
    }

    public String channel() {
        return channel;
    }

    public String friendlyName() {
        return friendlyName;
    }

    public String fuelBannerId() {
        return fuelBannerId;
    }

    /**
     * Returns -1 when fuelBannerId is null or empty, and also when parsing fails. For example,
     * "12" gives 12, while "12a" throws NumberFormatException, which is logged and yields -1. A
     * stored "-1" therefore cannot be told apart from the fallback.
     */
    public int fuelBannerIdAsInt() {
        int defVal = -1;
        try {
            return (!StringUtils.isNullOrEmpty(fuelBannerId)) ? Integer.parseInt(fuelBannerId) : defVal;
        } catch (Exception err) {
            Timberland.e(err);
            return -1;
        }
    }

    @Override
    public String toString() {
        return "CsvMerchant{" +
                "bannerId=" + bannerId +
                ", friendlyName='" + friendlyName + '\'' +
                ", channel='" + channel + '\'' +
                ", fuelBannerId='" + fuelBannerId + '\'' +
                '}';
    }
}
