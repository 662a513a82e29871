/*
 * Reads and writes LinkSocialRequest as a JSON object with five keys. fromJson takes keys in any
 * order and skips unknown ones. It rejects an explicit null for any of the four required fields as
 * soon as it is read. After the object closes it reports the first required field still missing,
 * checking token, userId, platform, then launchSource. toJson writes all five keys in declaration
 * order. The three strings share two String adapters, and platform and launchSource each get their
 * own adapter.
 */
package com.eldatra.data.auth.api.requests;

import com.eldatra.data.auth.api.models.UserAuthenticationMethod;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import launch.LaunchSource;

public final class LinkSocialRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<LaunchSource> launchSourceAdapter;
    public final JsonAdapter<UserAuthenticationMethod> platformAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> kountSessionIdAdapter;
    /**
     * Used for both token and userId; there is no separate userId adapter.
     */
    public final JsonAdapter<String> tokenAdapter;

    public LinkSocialRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The nested checks below depend on this order: 0 kountSessionId, 1 token, 2 userId, 3
        // platform, 4 launchSource.
        this.options = JsonReader.Options.of("kountSessionId", "token", "userId", "platform", "launchSource");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.kountSessionIdAdapter = moshi.adapter(String.class, emptySet, "kountSessionId");
        this.tokenAdapter = moshi.adapter(String.class, emptySet, "token");
        this.platformAdapter = moshi.adapter(UserAuthenticationMethod.class, emptySet, "platform");
        this.launchSourceAdapter = moshi.adapter(LaunchSource.class, emptySet, "launchSource");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String kountSessionId = null;
        String token = null;
        String userId = null;
        UserAuthenticationMethod platform = null;
        LaunchSource launchSource = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // selectName with five options yields only -1 to 4, so this innermost
                            // test needs no else.
                            if (index == 4) {
                                launchSource = this.launchSourceAdapter.fromJson(reader);
                                if (launchSource == null) {
                                    throw Util.unexpectedNull("launchSource", "launchSource", reader);
                                }
                            }
                        } else {
                            platform = this.platformAdapter.fromJson(reader);
                            if (platform == null) {
                                throw Util.unexpectedNull("platform", "platform", reader);
                            }
                        }
                    } else {
                        // userId is read through tokenAdapter, the same String adapter used for
                        // token.
                        userId = this.tokenAdapter.fromJson(reader);
                        if (userId == null) {
                            throw Util.unexpectedNull("userId", "userId", reader);
                        }
                    }
                } else {
                    token = this.tokenAdapter.fromJson(reader);
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                }
            } else {
                // Nullable field: absent or explicit null both leave it null without error.
                kountSessionId = this.kountSessionIdAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Example: {"userId":"u"} with no token fails here on token, even though platform and
        // launchSource are missing too.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader);
        }
        if (platform == null) {
            throw Util.missingProperty("platform", "platform", reader);
        }
        // Reaching here means token, userId and platform were present, so launchSource alone
        // decides between building the request and the final missingProperty error.
        if (launchSource != null) {
            return new LinkSocialRequest(kountSessionId, token, userId, platform, launchSource);
        }
        throw Util.missingProperty("launchSource", "launchSource", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        LinkSocialRequest linkSocialRequest = (LinkSocialRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(linkSocialRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("kountSessionId");
        this.kountSessionIdAdapter.toJson(writer, linkSocialRequest.kountSessionId);
        writer.name("token");
        this.tokenAdapter.toJson(writer, linkSocialRequest.token);
        writer.name("userId");
        // userId is written with tokenAdapter, matching how fromJson reads it.
        this.tokenAdapter.toJson(writer, linkSocialRequest.userId);
        writer.name("platform");
        this.platformAdapter.toJson(writer, linkSocialRequest.platform);
        writer.name("launchSource");
        this.launchSourceAdapter.toJson(writer, linkSocialRequest.launchSource);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(LinkSocialRequest)";
    }
}
