package com.lanlevan.lanlevan.models.social;

import c7.q_2;

import com.eldatra.social.data.api.models.Footer;

import iu0.m_2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.n0_2;
import jr0.u_2;
import jr0.z_2;

import lr0.b_2;

import navigation.NavigationHint;

import v0.r1_2;

/**
 * Reads and writes an activity feed item as a JSON object; the serialized key names differ from
 * field names for activityType, rolledUpActivityIds, object and global.
 */
public final class ActivityFeedItemJsonAdapter extends u_2<ActivityFeedItem> {
    /**
     * Written at most once per adapter after a lookup; two readers racing here only repeat the
     * same reflective lookup.
     */
    public volatile Constructor<ActivityFeedItem> constructorCache;
    public final u_2<NavigationHint> navigationHintAdapter;
    public final u_2<List<String>> groupedActivityIdsAdapter;
    public final u_2<uy0.a_2> instantAdapter;
    public final u_2<String> stringAdapter;
    public final u_2<Integer> rankAdapter;
    public final u_2<Theme> themeAdapter;
    public final u_2<Header> headerAdapter;
    public final u_2<Boolean> booleanAdapter;
    public final u_2<Body> bodyAdapter;
    public final u_2<Footer> footerAdapter;
    public final z_2.b_2 options;

    public ActivityFeedItemJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        // The order of these names fixes the indices returned by reader.z in the switch below.
        this.options = z_2.b_2.a("activityId", "primaryImageUrl", "primaryText", "occurredOn", "activityType", "navigationHint", "rolledUpActivityIds", "generatedOn", "subject", "object", "rank", "theme", "header", "body", "footer", "global");
        this.stringAdapter = moshi.c(String.class, vt0.z_2.y, "activityId");
        this.instantAdapter = moshi.c(uy0.a_2.class, vt0.z_2.y, "occurredOn");
        this.navigationHintAdapter = moshi.c(NavigationHint.class, vt0.z_2.y, "navigationHint");
        this.groupedActivityIdsAdapter = moshi.c(n0_2.e(List.class, String.class), vt0.z_2.y, "groupedActivityIds");
        this.rankAdapter = moshi.c(Integer.TYPE, vt0.z_2.y, "rank");
        this.themeAdapter = moshi.c(Theme.class, vt0.z_2.y, "theme");
        this.headerAdapter = moshi.c(Header.class, vt0.z_2.y, "header");
        this.bodyAdapter = moshi.c(Body.class, vt0.z_2.y, "body");
        this.footerAdapter = moshi.c(Footer.class, vt0.z_2.y, "footer");
        // The annotation makes the lookup return an adapter qualified by the default-boolean
        // marker rather than the plain boolean adapter.
        this.booleanAdapter = moshi.c(Boolean.TYPE, r1_2.t(new DefaultBooleanAnnotation()), "isGlobal");
    }

    @Override // jr0.u_2
    public ActivityFeedItem b(z_2 reader) throws IOException {
        try {
            m_2.i(reader, "reader");
            // Starts as false so that a missing global key yields false rather than a failure.
            Boolean isGlobal = Boolean.FALSE;
            reader.b();
            // Bit 15 set means isGlobal still needs its default; it is the only
            // optional-with-default field tracked here.
            int mask = -1;
            String activityId = null;
            String primaryImageUrl = null;
            String primaryText = null;
            uy0.a_2 occurredOn = null;
            String activityTypeRaw = null;
            NavigationHint navigationHint = null;
            List<String> groupedActivityIds = null;
            uy0.a_2 generatedOn = null;
            String subject = null;
            String activityObject = null;
            Integer rank = null;
            Theme theme = null;
            Header header = null;
            Body body = null;
            Footer footer = null;

            while (reader.f()) {
                switch (reader.z(this.options)) {
                    // Unknown keys are skipped along with their values, so extra fields from the
                    // server do not break parsing.
                    case -1:
                        reader.C();
                        reader.F();
                        break;
                    case 0:
                        activityId = this.stringAdapter.b(reader);
                        // An explicit JSON null for a required field fails right away; only an
                        // absent key is checked later.
                        if (activityId == null) {
                            throw b_2.p("activityId", "activityId", reader);
                        }
                        break;
                    case 1:
                        primaryImageUrl = this.stringAdapter.b(reader);
                        if (primaryImageUrl == null) {
                            throw b_2.p("primaryImageUrl", "primaryImageUrl", reader);
                        }
                        break;
                    case 2:
                        primaryText = this.stringAdapter.b(reader);
                        if (primaryText == null) {
                            throw b_2.p("primaryText", "primaryText", reader);
                        }
                        break;
                    case 3:
                        occurredOn = this.instantAdapter.b(reader);
                        if (occurredOn == null) {
                            throw b_2.p("occurredOn", "occurredOn", reader);
                        }
                        break;
                    case 4:
                        activityTypeRaw = this.stringAdapter.b(reader);
                        if (activityTypeRaw == null) {
                            throw b_2.p("activityTypeRaw", "activityType", reader);
                        }
                        break;
                    case 5:
                        // navigationHint and rolledUpActivityIds accept null and may be absent.
                        navigationHint = this.navigationHintAdapter.b(reader);
                        break;
                    case 6:
                        groupedActivityIds = this.groupedActivityIdsAdapter.b(reader);
                        break;
                    case 7:
                        generatedOn = this.instantAdapter.b(reader);
                        if (generatedOn == null) {
                            throw b_2.p("generatedOn", "generatedOn", reader);
                        }
                        break;
                    case 8:
                        subject = this.stringAdapter.b(reader);
                        if (subject == null) {
                            throw b_2.p("subject", "subject", reader);
                        }
                        break;
                    case 9:
                        activityObject = this.stringAdapter.b(reader);
                        if (activityObject == null) {
                            throw b_2.p("activityObject", "object", reader);
                        }
                        break;
                    case 10:
                        rank = this.rankAdapter.b(reader);
                        if (rank == null) {
                            throw b_2.p("rank", "rank", reader);
                        }
                        break;
                    case 11:
                        theme = this.themeAdapter.b(reader);
                        if (theme == null) {
                            throw b_2.p("theme", "theme", reader);
                        }
                        break;
                    case 12:
                        header = this.headerAdapter.b(reader);
                        if (header == null) {
                            throw b_2.p("header_", "header", reader);
                        }
                        break;
                    case 13:
                        body = this.bodyAdapter.b(reader);
                        if (body == null) {
                            throw b_2.p("body", "body", reader);
                        }
                        break;
                    case 14:
                        footer = this.footerAdapter.b(reader);
                        if (footer == null) {
                            throw b_2.p("footer", "footer", reader);
                        }
                        break;
                    case 15:
                        isGlobal = this.booleanAdapter.b(reader);
                        if (isGlobal == null) {
                            throw b_2.p("isGlobal", "global", reader);
                        }
                        // Clears bit 15, which is -32769 as a mask, for example -1 becomes ...0111
                        // 1111 1111 1111 in the low 16 bits.
                        mask &= -32769;
                        break;
                }
            }
            reader.d();
            ActivityFeedItem activityFeedItem;
            // Taken only when global was present, so the plain constructor can be called with
            // every value known.
            if (mask == -32769) {
                if (activityId == null) {
                    throw b_2.i("activityId", "activityId", reader);
                }
                if (primaryImageUrl == null) {
                    throw b_2.i("primaryImageUrl", "primaryImageUrl", reader);
                }
                if (primaryText == null) {
                    throw b_2.i("primaryText", "primaryText", reader);
                }
                if (occurredOn == null) {
                    throw b_2.i("occurredOn", "occurredOn", reader);
                }
                if (activityTypeRaw == null) {
                    throw b_2.i("activityTypeRaw", "activityType", reader);
                }
                if (generatedOn == null) {
                    throw b_2.i("generatedOn", "generatedOn", reader);
                }
                if (subject == null) {
                    throw b_2.i("subject", "subject", reader);
                }
                if (activityObject == null) {
                    throw b_2.i("activityObject", "object", reader);
                }
                if (rank == null) {
                    throw b_2.i("rank", "rank", reader);
                }
                // Unboxed here because the constructor takes a primitive int.
                int rankValue = rank.intValue();
                if (theme == null) {
                    throw b_2.i("theme", "theme", reader);
                }
                if (header == null) {
                    throw b_2.i("header_", "header", reader);
                }
                if (body == null) {
                    throw b_2.i("body", "body", reader);
                }
                if (footer == null) {
                    throw b_2.i("footer", "footer", reader);
                }
                activityFeedItem = new ActivityFeedItem(activityId, primaryImageUrl, primaryText, occurredOn, activityTypeRaw, navigationHint, groupedActivityIds, generatedOn, subject, activityObject, rankValue, theme, header, body, footer, isGlobal.booleanValue());
            } else {
                Constructor<ActivityFeedItem> constructor = this.constructorCache;
                if (constructor == null) {
                    // The synthetic defaults constructor takes the sixteen fields, an int bit mask
                    // of parameters to default, and a marker argument.
                    constructor = ActivityFeedItem.class.getDeclaredConstructor(String.class, String.class, String.class, uy0.a_2.class, String.class, NavigationHint.class, List.class, uy0.a_2.class, String.class, String.class, Integer.TYPE, Theme.class, Header.class, Body.class, Footer.class, Boolean.TYPE, Integer.TYPE, b_2.c);
                    this.constructorCache = constructor;
                    m_2.h(constructor, "also(...)");
                }
                Object[] args = new Object[18];
                if (activityId == null) {
                    throw b_2.i("activityId", "activityId", reader);
                }
                args[0] = activityId;
                if (primaryImageUrl == null) {
                    throw b_2.i("primaryImageUrl", "primaryImageUrl", reader);
                }
                args[1] = primaryImageUrl;
                if (primaryText == null) {
                    throw b_2.i("primaryText", "primaryText", reader);
                }
                args[2] = primaryText;
                if (occurredOn == null) {
                    throw b_2.i("occurredOn", "occurredOn", reader);
                }
                args[3] = occurredOn;
                if (activityTypeRaw == null) {
                    throw b_2.i("activityTypeRaw", "activityType", reader);
                }
                args[4] = activityTypeRaw;
                args[5] = navigationHint;
                args[6] = groupedActivityIds;
                if (generatedOn == null) {
                    throw b_2.i("generatedOn", "generatedOn", reader);
                }
                args[7] = generatedOn;
                if (subject == null) {
                    throw b_2.i("subject", "subject", reader);
                }
                args[8] = subject;
                if (activityObject == null) {
                    throw b_2.i("activityObject", "object", reader);
                }
                args[9] = activityObject;
                if (rank == null) {
                    throw b_2.i("rank", "rank", reader);
                }
                args[10] = Integer.valueOf(rank.intValue());
                if (theme == null) {
                    throw b_2.i("theme", "theme", reader);
                }
                args[11] = theme;
                if (header == null) {
                    throw b_2.i("header_", "header", reader);
                }
                args[12] = header;
                if (body == null) {
                    throw b_2.i("body", "body", reader);
                }
                args[13] = body;
                if (footer == null) {
                    throw b_2.i("footer", "footer", reader);
                }
                args[14] = footer;
                // Still false when global was absent; the constructor replaces it because bit 15
                // of the mask is set.
                args[15] = isGlobal;
                args[16] = Integer.valueOf(mask);
                // The marker slot is always null.
                args[17] = null;
                ActivityFeedItem activityFeedItemNewInstance = constructor.newInstance(args);
                m_2.h(activityFeedItemNewInstance, "newInstance(...)");
                activityFeedItem = activityFeedItemNewInstance;
            }
            return activityFeedItem;
        } catch (Throwable thrown) {
            // Reflection exceptions from the constructor are rethrown unchanged instead of
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override // jr0.u_2
    public void f(f0_2 writer, ActivityFeedItem value_) throws IOException {
        m_2.i(writer, "writer");
        // This adapter does not write null; callers must wrap it to allow null values.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("activityId");
        this.stringAdapter.f(writer, value_.activityId);
        writer.k("primaryImageUrl");
        this.stringAdapter.f(writer, value_.primaryImageUrl);
        writer.k("primaryText");
        this.stringAdapter.f(writer, value_.primaryText);
        writer.k("occurredOn");
        this.instantAdapter.f(writer, value_.occurredOn);
        writer.k("activityType");
        this.stringAdapter.f(writer, value_.activityTypeRaw);
        writer.k("navigationHint");
        this.navigationHintAdapter.f(writer, value_.navigationHint);
        writer.k("rolledUpActivityIds");
        this.groupedActivityIdsAdapter.f(writer, value_.groupedActivityIds);
        writer.k("generatedOn");
        this.instantAdapter.f(writer, value_.generatedOn);
        writer.k("subject");
        this.stringAdapter.f(writer, value_.subject);
        writer.k("object");
        this.stringAdapter.f(writer, value_.activityObject);
        writer.k("rank");
        // Writes rank and then emits the next key, theme, before the theme value.
        yf.a_2.a(value_.rank, this.rankAdapter, writer, "theme");
        this.themeAdapter.f(writer, value_.theme);
        writer.k("header");
        this.headerAdapter.f(writer, value_.header);
        writer.k("body");
        this.bodyAdapter.f(writer, value_.body);
        writer.k("footer");
        this.footerAdapter.f(writer, value_.footer);
        writer.k("global");
        // Writes the boolean and closes the object.
        q_2.b(value_.isGlobal, this.booleanAdapter, writer);
    }

    public String toString() {
        return "GeneratedJsonAdapter(ActivityFeedItem)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
