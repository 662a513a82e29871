/*
 * Immutable pair of a required id and an optional redemption section, with value equality; the
 * adapter that Moshi generates reads and writes the section under the JSON name mobileStatus.
 */
package com.lanlevan.lanlevan.models.rewards;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import redemption.RedemptionSection;

@JsonClass(generateAdapter = true)
public final class UpdatedMobileStatusResponse {
    public final String id;
    public final RedemptionSection redemptionSection;

    /**
     * A null id is rejected at once; redemptionSection may be null.
     */
    public UpdatedMobileStatusResponse(String id, @Json(name = "mobileStatus") RedemptionSection redemptionSection) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.redemptionSection = redemptionSection;
    }

    /**
     * Both values must be passed, and a null id is rejected as in the constructor.
     */
    public final UpdatedMobileStatusResponse copy(String id, @Json(name = "mobileStatus") RedemptionSection redemptionSection) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new UpdatedMobileStatusResponse(id, redemptionSection);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedMobileStatusResponse)) {
            return false;
        }
        UpdatedMobileStatusResponse updatedMobileStatusResponse = (UpdatedMobileStatusResponse) obj;
        if (!Intrinsics.areEqual(this.id, updatedMobileStatusResponse.id)) {
            return false;
        }
        // Sections are compared by reference, not with equals.
        return this.redemptionSection == updatedMobileStatusResponse.redemptionSection;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) with a null section gives 97 * 31 + 0 = 3007.
        int hashCode = this.id.hashCode() * 31;
        RedemptionSection redemptionSection = this.redemptionSection;
        return hashCode + (redemptionSection == null ? 0 : redemptionSection.hashCode());
    }

    @Override
    public String toString() {
        return "UpdatedMobileStatusResponse(id=" + this.id + ", redemptionSection=" + this.redemptionSection + ")";
    }
}
