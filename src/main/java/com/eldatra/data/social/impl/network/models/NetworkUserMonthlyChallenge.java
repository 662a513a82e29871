/*
 * Immutable value with four strings, a LocalDateTime, a NetworkProgressBarData, a boolean and an
 * optional NetworkProgressChecklistData. NetworkUserMonthlyChallengeJsonAdapter builds it and
 * requires every field except progressChecklist, which may be null. equals and hashCode cover all
 * eight fields, so two instances are equal only when each field matches.
 */
package com.eldatra.data.social.impl.network.models;

import com.squareup.moshi.JsonClass;

import java.time.LocalDateTime;
import java.util.Objects;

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
     * This is the only field allowed to be null, and both hashCode and equals handle that case.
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
        // Folds the fields in declaration order with a multiplier of 31. Every field except
        // progressChecklist is dereferenced, so those fields must be non-null here. completed
        // contributes 1 or 0, and a null progressChecklist contributes 0, so the last step is then
        // result * 31 + 0.
        int result = challengeId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + endDate.hashCode();
        result = result * 31 + stickerUrl.hashCode();
        result = result * 31 + progressBar.hashCode();
        result = result * 31 + (completed ? 1 : 0);
        result = result * 31 + (progressChecklist == null ? 0 : progressChecklist.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "NetworkUserMonthlyChallenge(challengeId=" + challengeId + ", title=" + title + ", description="
                + description + ", endDate=" + endDate + ", stickerUrl=" + stickerUrl + ", progressBar="
                + progressBar + ", completed=" + completed + ", progressChecklist=" + progressChecklist + ")";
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
        // Fields are compared in declaration order, and the first mismatch returns false.
        // completed is a primitive, so it is compared with != rather than Objects.equals.
        if (!Objects.equals(challengeId, challenge.challengeId)) {
            return false;
        }
        if (!Objects.equals(title, challenge.title)) {
            return false;
        }
        if (!Objects.equals(description, challenge.description)) {
            return false;
        }
        if (!Objects.equals(endDate, challenge.endDate)) {
            return false;
        }
        if (!Objects.equals(stickerUrl, challenge.stickerUrl)) {
            return false;
        }
        if (!Objects.equals(progressBar, challenge.progressBar)) {
            return false;
        }
        if (completed != challenge.completed) {
            return false;
        }
        return Objects.equals(progressChecklist, challenge.progressChecklist);
    }
}
