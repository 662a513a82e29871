/*
 * Immutable wrapper around a list of ZendeskArticleSearchResult values, marked for Moshi adapter
 * support, with equality, hashing and toString delegated to the list.
 */
package com.lanlevan.lanlevan.models;

import com.lanlevan.lanlevan.models.receipt.ZendeskArticleSearchResult;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class ZendeskArticleSearchResponse {
    public final List<ZendeskArticleSearchResult> results;

    public final List<ZendeskArticleSearchResult> getResults() {
        return this.results;
    }

    public ZendeskArticleSearchResponse(List<ZendeskArticleSearchResult> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "ZendeskArticleSearchResponse(results=" + this.results + ")";
    }

    @Override
    public int hashCode() {
        List<ZendeskArticleSearchResult> results = this.results;
        // Delegates to List.hashCode, so two responses whose lists are equal element by element
        // hash alike; a null list gives 0.
        return results != null ? results.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ZendeskArticleSearchResponse) {
                ZendeskArticleSearchResponse other = (ZendeskArticleSearchResponse) o;
                // Equality depends on the list's equals, so both order and elements must match.
                if (Intrinsics.areEqual(this.results, other.results)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
