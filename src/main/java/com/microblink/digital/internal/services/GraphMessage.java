/*
 * Gson model of one Graph mail message from the value array of a message page. Timestamps stay as
 * the raw strings from the JSON rather than parsed dates. The body is a nested GraphMessageBody
 * and the sender an EmailAccount, and fromToString walks through those nested objects to reach the
 * bare sender address.
 */
package com.microblink.digital.internal.services;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class GraphMessage {

    @SerializedName("id")
    private String id;

    /**
     * None of the date-time fields is parsed here, so callers that compare or sort messages must
     * parse these strings themselves.
     */
    @SerializedName("createdDateTime")
    private String createdDateTime;

    @SerializedName("lastModifiedDateTime")
    private String lastModifiedDateTime;

    @SerializedName("receivedDateTime")
    private String receivedDateTime;

    @SerializedName("sentDateTime")
    private String sentDateTime;

    @SerializedName("internetMessageId")
    private String internetMessageId;

    @SerializedName("subject")
    private String subject;

    /**
     * Short excerpt supplied by the service, kept apart from the full body content.
     */
    @SerializedName("bodyPreview")
    private String bodyPreview;

    @SerializedName("importance")
    private String importance;

    @SerializedName("body")
    private GraphMessageBody body;

    @SerializedName("from")
    private EmailAccount from;

    /**
     * Returns only the address, dropping the display name. It gives null when from is missing,
     * when its emailAddress is missing, or when the address field inside it is absent.
     */
    public String fromToString() {
        if (from != null) {
            final EmailAddress emailAddress = from.emailAddress();
            if (emailAddress != null) {
                return emailAddress.address();
            }
        }

        return null;
    }

    public GraphMessageBody body() {
        return body;
    }

    public String bodyPreview() {
        return bodyPreview;
    }

    public String createdDateTime() {
        return createdDateTime;
    }

    public EmailAccount from() {
        return from;
    }

    public String id() {
        return id;
    }

    public String importance() {
        return importance;
    }

    public String internetMessageId() {
        return internetMessageId;
    }

    public String lastModifiedDateTime() {
        return lastModifiedDateTime;
    }

    public String receivedDateTime() {
        return receivedDateTime;
    }

    public String sentDateTime() {
        return sentDateTime;
    }

    public String subject() {
        return subject;
    }

    @NonNull
    @Override
    public String toString() {
        // The full body content goes into this string, so the output can be as large as the
        // message itself.
        return "GraphMessage{" +
                "id='" + id + '\'' +
                ", createdDateTime='" + createdDateTime + '\'' +
                ", lastModifiedDateTime='" + lastModifiedDateTime + '\'' +
                ", receivedDateTime='" + receivedDateTime + '\'' +
                ", sentDateTime='" + sentDateTime + '\'' +
                ", internetMessageId='" + internetMessageId + '\'' +
                ", subject='" + subject + '\'' +
                ", bodyPreview='" + bodyPreview + '\'' +
                ", importance='" + importance + '\'' +
                ", body=" + body +
                ", from=" + from +
                '}';
    }
}
