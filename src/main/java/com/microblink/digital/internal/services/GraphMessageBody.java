/*
 * Gson model of a message body: the content string and a contentType that names the content's
 * format. Both stay null when the JSON leaves them out.
 */
package com.microblink.digital.internal.services;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class GraphMessageBody {

    @SerializedName("contentType")
    private String contentType;

    @SerializedName("content")
    private String content;

    public String content() {
        return content;
    }

    public String contentType() {
        return contentType;
    }

    @NonNull
    @Override
    public String toString() {
        return "GraphMessageBody{" +
                "contentType='" + contentType + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
