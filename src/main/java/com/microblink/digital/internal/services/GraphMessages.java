/*
 * Gson model of one page of Graph messages, holding the OData context, the page's messages and the
 * link to the next page. messages is null when the JSON has no value array.
 */
package com.microblink.digital.internal.services;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.microblink.core.internal.StringUtils;

import java.util.List;

public final class GraphMessages {

    @SerializedName("@odata.context")
    private String context;

    @SerializedName("value")
    private List<GraphMessage> messages;

    @SerializedName("@odata.nextLink")
    private String nextLink;

    public String context() {
        return context;
    }

    public List<GraphMessage> messages() {
        return messages;
    }

    public String nextLink() {
        return nextLink;
    }

    /**
     * True when nextLink is non-empty. That link is what GraphService.nextPage fetches, and a
     * missing or empty link ends paging.
     */
    public boolean nextPage() {
        return !StringUtils.isNullOrEmpty(nextLink);
    }

    @NonNull
    @Override
    public String toString() {
        return "GraphMessages{" +
                "context='" + context + '\'' +
                ", nextLink='" + nextLink + '\'' +
                ", messages=" + messages +
                '}';
    }
}
