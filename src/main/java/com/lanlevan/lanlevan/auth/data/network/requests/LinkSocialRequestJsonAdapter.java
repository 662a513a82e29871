package com.lanlevan.lanlevan.auth.data.network.requests;

import cj0.e0_2;
import cj0.i0_2;
import cj0.t_2;
import cj0.y_2;

import cm0.j_2;

import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod;

import ej0.b_2;

import auth.LaunchSource;

import pl0.c0_2;

/**
 * Moshi adapter that reads and writes LinkSocialRequest under the five JSON names listed in
 * options.
 */
public final class LinkSocialRequestJsonAdapter extends t_2<LinkSocialRequest> {
    public final y_2.b_2 options;

    public final t_2<String> kountSessionIdAdapter;

    public final t_2<String> stringAdapter;

    public final t_2<UserAuthenticationMethod> platformAdapter;

    public final t_2<LaunchSource> launchSourceAdapter;

    public LinkSocialRequestJsonAdapter(i0_2 moshi) {
        j_2.h(moshi, "moshi");
        // Order matters: reader.z returns the index into this list, which the switch cases 0 to 4
        // depend on.
        options = y_2.b_2.a("kountSessionId", "token", "userId", "platform", "launchSource");
        Class<String> clazz = String.class;
        // kountSessionId gets its own adapter because it may be null, while token and userId share
        // stringAdapter and are null-checked after reading.
        kountSessionIdAdapter = moshi.c(clazz, c0_2.a, "kountSessionId");
        stringAdapter = moshi.c(String.class, c0_2.a, "token");
        platformAdapter = moshi.c(UserAuthenticationMethod.class, c0_2.a, "platform");
        launchSourceAdapter = moshi.c(LaunchSource.class, c0_2.a, "launchSource");
    }

    @Override
    public final LinkSocialRequest a(y_2 reader) {
        String kountSessionId;
        String token;
        String userId;
        UserAuthenticationMethod platform;
        LaunchSource launchSource;
        j_2.h(reader, "reader");
        reader.b();
        kountSessionId = null;
        token = null;
        userId = null;
        platform = null;
        launchSource = null;
        // A later duplicate key overwrites the earlier value; there is no duplicate check.
        for (; reader.f(); ) {
            switch (reader.z(options)) {
                case 0:
                    kountSessionId = kountSessionIdAdapter.a(reader);
                    break;
                case 1:
                    token = stringAdapter.a(reader);
                    if (token == null)
                        throw b_2.m("token", "token", reader);
                    break;
                case 2:
                    userId = stringAdapter.a(reader);
                    if (userId == null)
                        throw b_2.m("userId", "userId", reader);
                    break;
                case 3:
                    platform = platformAdapter.a(reader);
                    if (platform == null)
                        throw b_2.m("platform", "platform", reader);
                    break;
                case 4:
                    launchSource = launchSourceAdapter.a(reader);
                    if (launchSource == null)
                        throw b_2.m("launchSource", "launchSource", reader);
                    break;
                // Unknown key: skip both the name and its value so the loop stays aligned on the
                // next key.
                case -1:
                    reader.I();
                    reader.J();
            }
        }
        reader.d();
        // Missing-key checks run only after reader.d() so that every present field has been seen
        // first.
        if (token == null)
            throw b_2.g("token", "token", reader);
        if (userId == null)
            throw b_2.g("userId", "userId", reader);
        if (platform == null)
            throw b_2.g("platform", "platform", reader);
        if (launchSource == null)
            throw b_2.g("launchSource", "launchSource", reader);
        return new LinkSocialRequest(kountSessionId, token, userId, platform, launchSource);
    }

    @Override
    public final void f(e0_2 writer, LinkSocialRequest linkSocialRequest) {
        j_2.h(writer, "writer");
        if (linkSocialRequest != null) {
            writer.b();
            writer.j("kountSessionId");
            kountSessionIdAdapter.f(writer, linkSocialRequest.kountSessionId);
            writer.j("token");
            stringAdapter.f(writer, linkSocialRequest.token);
            writer.j("userId");
            stringAdapter.f(writer, linkSocialRequest.userId);
            writer.j("platform");
            platformAdapter.f(writer, linkSocialRequest.platform);
            writer.j("launchSource");
            launchSourceAdapter.f(writer, linkSocialRequest.launchSource);
            writer.e();
            return;
        }
        // A null request is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LinkSocialRequest)";
    }
}
