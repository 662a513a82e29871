/*
 * Immutable value for one article search hit: numeric id, title, text snippet and vote count.
 * Moshi reads and writes it through the generated adapter that @JsonClass asks for. Construction
 * and copy both reject a null title or snippet. Equality, hashing and toString all cover the same
 * four fields.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter = true, Moshi looks up the companion ZendeskArticleSearchResultJsonAdapter
 * instead of reading the fields by reflection.
 */
@JsonClass(generateAdapter = true)
public final class ZendeskArticleSearchResult {
    public final long id;

    public final String title;

    public final String snippet;

    public final int voteCount;

    public ZendeskArticleSearchResult(long id, String title, String snippet, @JsonDefaultInt @Json(name = "vote_count") int voteCount) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        this.id = id;
        this.title = title;
        this.snippet = snippet;
        this.voteCount = voteCount;
    }

    public final long getId() {
        return this.id;
    }

    public final String getSnippet() {
        return this.snippet;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVoteCount() {
        return this.voteCount;
    }

    /**
     * Returns a new instance instead of changing this one, so the same null checks apply to the
     * replacement title and snippet.
     */
    public final ZendeskArticleSearchResult copy(long id, String title, String snippet, @JsonDefaultInt @Json(name = "vote_count") int voteCount) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        return new ZendeskArticleSearchResult(id, title, snippet, voteCount);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; any other object matches only if it is this type
        // and id, title, snippet and voteCount all agree.
        if (this != other) {
            if (other instanceof ZendeskArticleSearchResult) {
                ZendeskArticleSearchResult zendeskArticleSearchResult = (ZendeskArticleSearchResult) other;
                if (this.id == zendeskArticleSearchResult.id && Intrinsics.areEqual(this.title, zendeskArticleSearchResult.title) && Intrinsics.areEqual(this.snippet, zendeskArticleSearchResult.snippet) && this.voteCount == zendeskArticleSearchResult.voteCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order id, title, snippet, voteCount with multiplier 31; e.g. id
        // 1, both string hashes 0 and voteCount 2 give ((1*31+0)*31+0)*31+2 = 29793.
        int hashCode = ((Long.hashCode(this.id) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        String str = this.snippet;
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.voteCount;
    }

    @Override
    public String toString() {
        // Produces text such as ZendeskArticleSearchResult(id=5, title=..., snippet=...,
        // voteCount=0).
        StringBuilder append = new StringBuilder("ZendeskArticleSearchResult(id=").append(this.id).append(", title=").append(this.title).append(", snippet=").append(this.snippet).append(", voteCount=");
        return append.append(this.voteCount).append(")").toString();
    }
}
