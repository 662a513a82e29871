/*
 * Holds one monthly challenge as received over the network: identifiers and text, an end time,
 * progress-bar data, a completion flag and optional checklist data. equals, hashCode and toString
 * cover all eight fields in declaration order, and the adapter that follows builds it with every
 * field except progressChecklist non-null.
 */
package com.eldatra.social.data.impl.network.models;

import com.squareup.moshi.JsonClass;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkUserMonthlyChallenge {
    public final String challengeId;
    public final String title;
    public final String description;
    public final LocalDateTime endDate;
    public final String stickerUrl;
    public final NetworkProgressBarData progressBar;
    public final boolean completed;
    /**
     * The one field that may be null: the adapter neither requires the key nor rejects a JSON null
     * for it.
     */
    public final NetworkProgressChecklistData progressChecklist;

    public NetworkUserMonthlyChallenge(String challengeId, String title, String description, LocalDateTime endDate,
            String stickerUrl, NetworkProgressBarData progressBar, boolean completed,
            NetworkProgressChecklistData progressChecklist) {
        this.challengeId = challengeId;
        this.title = title;
        this.description = description;
        this.endDate = endDate;
        this.stickerUrl = stickerUrl;
        this.progressBar = progressBar;
        this.completed = completed;
        this.progressChecklist = progressChecklist;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field hash to the running total and multiplies by 31; every field
        // except progressChecklist is dereferenced, so those must be non-null.
        int result = challengeId.hashCode() * 31;
        result = (title.hashCode() + result) * 31;
        result = (description.hashCode() + result) * 31;
        result = (endDate.hashCode() + result) * 31;
        result = (stickerUrl.hashCode() + result) * 31;
        result = (progressBar.hashCode() + result) * 31;
        // The flag contributes 1 when true and 0 when false: from a running value 10, true gives
        // (10+1)*31 = 341.
        result = (result + (completed ? 1 : 0)) * 31;
        NetworkProgressChecklistData progressChecklist = this.progressChecklist;
        // A null checklist adds 0, consistent with equals treating two nulls as equal.
        return result + (progressChecklist == null ? 0 : progressChecklist.hashCode());
    }

    @Override
    public final String toString() {
        // Appending an object uses its toString, so nested values print through their own toString
        // and a null checklist prints as null.
        return new StringBuilder("NetworkUserMonthlyChallenge(challengeId=").append(challengeId).append(", title=")
                .append(title).append(", description=").append(description).append(", endDate=").append(endDate)
                .append(", stickerUrl=").append(stickerUrl).append(", progressBar=").append(progressBar)
                .append(", completed=").append(completed).append(", progressChecklist=").append(progressChecklist)
                .append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkUserMonthlyChallenge)) {
            return false;
        }
        NetworkUserMonthlyChallenge challenge = (NetworkUserMonthlyChallenge) o;
        // Fields are compared in declaration order and the first difference returns false;
        // areEqual compares null-safely.
        if (!Intrinsics.areEqual(challengeId, challenge.challengeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, challenge.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, challenge.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, challenge.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(stickerUrl, challenge.stickerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(progressBar, challenge.progressBar)) {
            return false;
        }
        // The primitive flag is compared with != since it cannot be null.
        if (completed != challenge.completed) {
            return false;
        }
        if (!Intrinsics.areEqual(progressChecklist, challenge.progressChecklist)) {
            return false;
        }
        return true;
    }
}
