/*
 * Converts LinkSocialRequest to and from a JSON object with five named members, using one delegate
 * adapter per field type obtained from Moshi in the constructor. fromJson collects values into
 * locals as names are matched, then builds the request through its constructor once the object
 * ends. kountSessionId is optional, so it may be absent or null. The other four fail when they are
 * given as an explicit null or never appear. toJson writes the five names in a fixed order and
 * rejects a null request.
 */
package com.lanlevan.lanlevan.auth.data.network.requests;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod;

import com.squareup.moshi.internal.Util;

import auth.LaunchSource;

import kotlin.collections.EmptySet;

public final class LinkSocialRequestJsonAdapter extends JsonAdapter<LinkSocialRequest> {
    /**
     * selectName returns a name's index in this list, from 0 for kountSessionId to 4 for
     * launchSource; reordering the list changes which switch case each name reaches.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> kountSessionIdAdapter;

    /**
     * Shared by token and userId, which are both plain strings; kountSessionId gets its own
     * adapter even though it has the same type.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<UserAuthenticationMethod> platformAdapter;

    public final JsonAdapter<LaunchSource> launchSourceAdapter;

    public LinkSocialRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("kountSessionId", "token", "userId", "platform", "launchSource");
        Class<String> clazz = String.class;
        kountSessionIdAdapter = moshi.adapter(clazz, EmptySet.INSTANCE, "kountSessionId");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
        platformAdapter = moshi.adapter(UserAuthenticationMethod.class, EmptySet.INSTANCE, "platform");
        launchSourceAdapter = moshi.adapter(LaunchSource.class, EmptySet.INSTANCE, "launchSource");
    }

    @Override
    public final LinkSocialRequest fromJson(JsonReader reader) throws IOException {
        String kountSessionId;
        String token;
        String userId;
        UserAuthenticationMethod platform;
        LaunchSource launchSource;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All locals start null so the checks after endObject can tell which required names never
        // appeared.
        kountSessionId = null;
        token = null;
        userId = null;
        platform = null;
        launchSource = null;
        for (; reader.f(); ) {
            switch (reader.selectName(options)) {
                case 0:
                    // No null check here: a JSON null and an absent kountSessionId both leave
                    // null, since this is the one optional field.
                    kountSessionId = kountSessionIdAdapter.fromJson(reader);
                    break;
                case 1:
                    token = stringAdapter.fromJson(reader);
                    // An explicit null for a required field fails at once, while reading is still
                    // inside the object.
                    if (token == null)
                        throw Util.m("token", "token", reader);
                    break;
                case 2:
                    userId = stringAdapter.fromJson(reader);
                    if (userId == null)
                        throw Util.m("userId", "userId", reader);
                    break;
                case 3:
                    platform = platformAdapter.fromJson(reader);
                    if (platform == null)
                        throw Util.m("platform", "platform", reader);
                    break;
                case 4:
                    launchSource = launchSourceAdapter.fromJson(reader);
                    if (launchSource == null)
                        throw Util.m("launchSource", "launchSource", reader);
                    break;
                // selectName gives -1 for a name not in options; that name and its value are
                // skipped, so unknown members are ignored instead of causing a failure.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // A required name that never appeared fails here, after the whole object has been
        // consumed; for example {"token":"t"} gets through the loop but fails on userId.
        if (token == null)
            throw Util.g("token", "token", reader);
        if (userId == null)
            throw Util.g("userId", "userId", reader);
        if (platform == null)
            throw Util.g("platform", "platform", reader);
        if (launchSource == null)
            throw Util.g("launchSource", "launchSource", reader);
        // If a name repeats in the input, the last value read wins because each case overwrites
        // its local.
        return new LinkSocialRequest(kountSessionId, token, userId, platform, launchSource);
    }

    @Override
    public final void toJson(JsonWriter writer, LinkSocialRequest linkSocialRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (linkSocialRequest != null) {
            writer.beginObject();
            writer.name("kountSessionId");
            // Fields are written in the same order as options; a null kountSessionId is passed to
            // its adapter as is.
            kountSessionIdAdapter.toJson(writer, linkSocialRequest.kountSessionId);
            writer.name("token");
            stringAdapter.toJson(writer, linkSocialRequest.token);
            writer.name("userId");
            stringAdapter.toJson(writer, linkSocialRequest.userId);
            writer.name("platform");
            platformAdapter.toJson(writer, linkSocialRequest.platform);
            writer.name("launchSource");
            launchSourceAdapter.toJson(writer, linkSocialRequest.launchSource);
            writer.endObject();
            return;
        }
        // A null request is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LinkSocialRequest)";
    }
}
