/*
 * Immutable value object pairing a list of reward ids with a URL string, annotated so Moshi
 * generates its JSON adapter; equals, hashCode and toString each derive from both fields, so two
 * instances with equal lists and equal URLs are interchangeable.
 */
package com.lanlevan.lanlevan.fetchlib.data.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AffiliateLinkData {
    public final List<String> applicableRewardIds;

    public final String affiliateURL;

    public AffiliateLinkData(List<String> applicableRewardIds, String affiliateURL) {
        this.applicableRewardIds = applicableRewardIds;
        this.affiliateURL = affiliateURL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AffiliateLinkData)) {
            return false;
        } else {
            AffiliateLinkData data = (AffiliateLinkData) o;
            if (!Intrinsics.areEqual(this.applicableRewardIds, data.applicableRewardIds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.affiliateURL, data.affiliateURL);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both hashes as 31 * listHash + urlHash, e.g. hashes 2 and 5 give 67; both
        // fields are dereferenced directly, so unlike equals this needs non-null values.
        int result = this.applicableRewardIds.hashCode();
        return result * 31 + this.affiliateURL.hashCode();
    }

    @Override
    public final String toString() {
        List applicableRewardIds = this.applicableRewardIds;
        String affiliateURL = this.affiliateURL;
        return "AffiliateLinkData(applicableRewardIds=" + applicableRewardIds + ", affiliateURL=" + affiliateURL + ")";
    }
}
