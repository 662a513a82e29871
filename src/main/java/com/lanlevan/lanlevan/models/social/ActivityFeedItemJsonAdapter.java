/*
 * Converts between JSON objects and ActivityFeedItem for Moshi. Reading matches each key against a
 * fixed name table, decodes the value with the adapter for its type and keeps it in a local,
 * skipping unknown keys. All keys except "navigationHint", "rolledUpActivityIds" and "global" must
 * be present, and every key except the first two rejects an explicit null. An absent "global" is
 * recorded in a bit mask: with it present the plain constructor is called, and without it a cached
 * reflective constructor receives the mask so the declared default for isGlobal applies. Writing
 * emits the keys in the same fixed order.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.data.social.api.models.Header;

import com.lanlevan.lanlevan.models.friends.Body;

import c7.q_2;

import com.eldatra.social.data.api.models.Footer;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import navigation.NavigationHint;

import v0.r1_2;

public final class ActivityFeedItemJsonAdapter extends JsonAdapter<ActivityFeedItem> {
    /**
     * Looked up on the first read that lacks "global" and reused after that; volatile makes the
     * stored reference visible to other threads, and two threads racing here only repeat the same
     * lookup.
     */
    public volatile Constructor<ActivityFeedItem> constructorCache;
    public final JsonAdapter<NavigationHint> navigationHintAdapter;
    public final JsonAdapter<List<String>> groupedActivityIdsAdapter;
    /**
     * Shared by occurredOn and generatedOn.
     */
    public final JsonAdapter<uy0.a_2> instantAdapter;
    /**
     * Shared by all six string fields: activityId, primaryImageUrl, primaryText, activityType,
     * subject and object.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> rankAdapter;
    public final JsonAdapter<Theme> themeAdapter;
    public final JsonAdapter<Header> headerAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Body> bodyAdapter;
    public final JsonAdapter<Footer> footerAdapter;
    /**
     * Key table whose positions are the case numbers in b, from 0 for "activityId" to 15 for
     * "global", so inserting or reordering a key means renumbering the switch.
     */
    public final JsonReader.Options options;

    public ActivityFeedItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // JSON names differ from property names in three places: "activityType" fills
        // activityTypeRaw, "rolledUpActivityIds" fills groupedActivityIds and "object" fills
        // activityObject.
        this.options = JsonReader.Options.of("activityId", "primaryImageUrl", "primaryText", "occurredOn", "activityType", "navigationHint", "rolledUpActivityIds", "generatedOn", "subject", "object", "rank", "theme", "header", "body", "footer", "global");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "activityId");
        this.instantAdapter = moshi.adapter(uy0.a_2.class, kotlin.collections.EmptySet.INSTANCE, "occurredOn");
        this.navigationHintAdapter = moshi.adapter(NavigationHint.class, kotlin.collections.EmptySet.INSTANCE, "navigationHint");
        // Types.newParameterizedType builds the List<String> type so Moshi looks up a list adapter
        // for string elements rather than for the raw List.
        this.groupedActivityIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), kotlin.collections.EmptySet.INSTANCE, "groupedActivityIds");
        // Integer.TYPE asks for the primitive int adapter, while the local in b holds the boxed
        // result so a missing rank can show as null.
        this.rankAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "rank");
        this.themeAdapter = moshi.adapter(Theme.class, kotlin.collections.EmptySet.INSTANCE, "theme");
        this.headerAdapter = moshi.adapter(Header.class, kotlin.collections.EmptySet.INSTANCE, "header");
        this.bodyAdapter = moshi.adapter(Body.class, kotlin.collections.EmptySet.INSTANCE, "body");
        this.footerAdapter = moshi.adapter(Footer.class, kotlin.collections.EmptySet.INSTANCE, "footer");
        // The annotation argument is made from a DefaultBooleanAnnotation, so Moshi looks for a
        // boolean adapter qualified with JsonDefaultBoolean rather than the plain one.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, r1_2.t(new DefaultBooleanAnnotation()), "isGlobal");
    }

    @Override // jr0.u_2
    public ActivityFeedItem b(JsonReader reader) throws IOException {
        // Everything thrown below, including checked reflection exceptions from the constructor
        // lookup and newInstance, leaves through rethrow unchanged and unwrapped.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder for an absent "global" key: then the mask bit stays set and the
            // reflective constructor substitutes the declared default, so this FALSE is only a
            // filler argument.
            Boolean isGlobal = Boolean.FALSE;
            reader.beginObject();
            // Each set bit marks a parameter whose declared default should be used; only bit 15
            // (value 32768), for isGlobal as the sixteenth parameter, is ever cleared.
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

            while (reader.hasNext()) {
                // selectName gives the key's position in options, or -1 when it matches none; a
                // repeated key simply overwrites the earlier value.
                switch (reader.selectName(this.options)) {
                    // Unknown keys are dropped together with their values, whatever their shape.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        activityId = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null for a required field fails at once with
                        // unexpectedNull, naming the property and the JSON key; an absent key is
                        // caught only after the loop.
                        if (activityId == null) {
                            throw Util.unexpectedNull("activityId", "activityId", reader);
                        }
                        break;
                    case 1:
                        primaryImageUrl = this.stringAdapter.fromJson(reader);
                        if (primaryImageUrl == null) {
                            throw Util.unexpectedNull("primaryImageUrl", "primaryImageUrl", reader);
                        }
                        break;
                    case 2:
                        primaryText = this.stringAdapter.fromJson(reader);
                        if (primaryText == null) {
                            throw Util.unexpectedNull("primaryText", "primaryText", reader);
                        }
                        break;
                    case 3:
                        occurredOn = this.instantAdapter.fromJson(reader);
                        if (occurredOn == null) {
                            throw Util.unexpectedNull("occurredOn", "occurredOn", reader);
                        }
                        break;
                    case 4:
                        activityTypeRaw = this.stringAdapter.fromJson(reader);
                        if (activityTypeRaw == null) {
                            throw Util.unexpectedNull("activityTypeRaw", "activityType", reader);
                        }
                        break;
                    case 5:
                        // navigationHint and, below, rolledUpActivityIds accept null and may stay
                        // null when missing, since neither is checked after the loop.
                        navigationHint = this.navigationHintAdapter.fromJson(reader);
                        break;
                    case 6:
                        groupedActivityIds = this.groupedActivityIdsAdapter.fromJson(reader);
                        break;
                    case 7:
                        generatedOn = this.instantAdapter.fromJson(reader);
                        if (generatedOn == null) {
                            throw Util.unexpectedNull("generatedOn", "generatedOn", reader);
                        }
                        break;
                    case 8:
                        subject = this.stringAdapter.fromJson(reader);
                        if (subject == null) {
                            throw Util.unexpectedNull("subject", "subject", reader);
                        }
                        break;
                    case 9:
                        activityObject = this.stringAdapter.fromJson(reader);
                        if (activityObject == null) {
                            throw Util.unexpectedNull("activityObject", "object", reader);
                        }
                        break;
                    case 10:
                        rank = this.rankAdapter.fromJson(reader);
                        if (rank == null) {
                            throw Util.unexpectedNull("rank", "rank", reader);
                        }
                        break;
                    case 11:
                        theme = this.themeAdapter.fromJson(reader);
                        if (theme == null) {
                            throw Util.unexpectedNull("theme", "theme", reader);
                        }
                        break;
                    case 12:
                        header = this.headerAdapter.fromJson(reader);
                        if (header == null) {
                            throw Util.unexpectedNull("header_", "header", reader);
                        }
                        break;
                    case 13:
                        body = this.bodyAdapter.fromJson(reader);
                        if (body == null) {
                            throw Util.unexpectedNull("body", "body", reader);
                        }
                        break;
                    case 14:
                        footer = this.footerAdapter.fromJson(reader);
                        if (footer == null) {
                            throw Util.unexpectedNull("footer", "footer", reader);
                        }
                        break;
                    case 15:
                        isGlobal = this.booleanAdapter.fromJson(reader);
                        if (isGlobal == null) {
                            throw Util.unexpectedNull("isGlobal", "global", reader);
                        }
                        // Clears bit 15: -1 & -32769 gives -32769, all bits except 32768, which
                        // marks isGlobal as supplied.
                        mask &= -32769;
                        break;
                }
            }
            reader.endObject();
            ActivityFeedItem activityFeedItem;
            // The mask can only be -1 or -32769; exactly -32769 means "global" was read, so no
            // default is needed and the plain constructor is called, while -1 takes the reflective
            // path.
            if (mask == -32769) {
                // Missing required keys are checked in parameter order, so the first absent one in
                // this list is the one named by missingProperty.
                if (activityId == null) {
                    throw Util.missingProperty("activityId", "activityId", reader);
                }
                if (primaryImageUrl == null) {
                    throw Util.missingProperty("primaryImageUrl", "primaryImageUrl", reader);
                }
                if (primaryText == null) {
                    throw Util.missingProperty("primaryText", "primaryText", reader);
                }
                if (occurredOn == null) {
                    throw Util.missingProperty("occurredOn", "occurredOn", reader);
                }
                if (activityTypeRaw == null) {
                    throw Util.missingProperty("activityTypeRaw", "activityType", reader);
                }
                if (generatedOn == null) {
                    throw Util.missingProperty("generatedOn", "generatedOn", reader);
                }
                if (subject == null) {
                    throw Util.missingProperty("subject", "subject", reader);
                }
                if (activityObject == null) {
                    throw Util.missingProperty("activityObject", "object", reader);
                }
                if (rank == null) {
                    throw Util.missingProperty("rank", "rank", reader);
                }
                // Unboxed because the plain constructor takes a primitive int.
                int rankValue = rank.intValue();
                if (theme == null) {
                    throw Util.missingProperty("theme", "theme", reader);
                }
                if (header == null) {
                    throw Util.missingProperty("header_", "header", reader);
                }
                if (body == null) {
                    throw Util.missingProperty("body", "body", reader);
                }
                if (footer == null) {
                    throw Util.missingProperty("footer", "footer", reader);
                }
                activityFeedItem = new ActivityFeedItem(activityId, primaryImageUrl, primaryText, occurredOn, activityTypeRaw, navigationHint, groupedActivityIds, generatedOn, subject, activityObject, rankValue, theme, header, body, footer, isGlobal.booleanValue());
            } else {
                // Read once into a local so the null check and later use see the same reference
                // even if another thread stores a constructor meanwhile.
                Constructor<ActivityFeedItem> constructor = this.constructorCache;
                if (constructor == null) {
                    // The sixteen parameter types are followed by an int for the mask and the
                    // DEFAULT_CONSTRUCTOR_MARKER type, which together select the constructor that
                    // fills in declared defaults; if the class has none, NoSuchMethodException
                    // propagates through rethrow.
                    constructor = ActivityFeedItem.class.getDeclaredConstructor(String.class, String.class, String.class, uy0.a_2.class, String.class, NavigationHint.class, List.class, uy0.a_2.class, String.class, String.class, Integer.TYPE, Theme.class, Header.class, Body.class, Footer.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // Eighteen slots: the sixteen property values, the mask, and a null marker
                // argument.
                Object[] args = new Object[18];
                if (activityId == null) {
                    throw Util.missingProperty("activityId", "activityId", reader);
                }
                args[0] = activityId;
                if (primaryImageUrl == null) {
                    throw Util.missingProperty("primaryImageUrl", "primaryImageUrl", reader);
                }
                args[1] = primaryImageUrl;
                if (primaryText == null) {
                    throw Util.missingProperty("primaryText", "primaryText", reader);
                }
                args[2] = primaryText;
                if (occurredOn == null) {
                    throw Util.missingProperty("occurredOn", "occurredOn", reader);
                }
                args[3] = occurredOn;
                if (activityTypeRaw == null) {
                    throw Util.missingProperty("activityTypeRaw", "activityType", reader);
                }
                args[4] = activityTypeRaw;
                // Optional values go in as read, possibly null.
                args[5] = navigationHint;
                args[6] = groupedActivityIds;
                if (generatedOn == null) {
                    throw Util.missingProperty("generatedOn", "generatedOn", reader);
                }
                args[7] = generatedOn;
                if (subject == null) {
                    throw Util.missingProperty("subject", "subject", reader);
                }
                args[8] = subject;
                if (activityObject == null) {
                    throw Util.missingProperty("activityObject", "object", reader);
                }
                args[9] = activityObject;
                if (rank == null) {
                    throw Util.missingProperty("rank", "rank", reader);
                }
                args[10] = Integer.valueOf(rank.intValue());
                if (theme == null) {
                    throw Util.missingProperty("theme", "theme", reader);
                }
                args[11] = theme;
                if (header == null) {
                    throw Util.missingProperty("header_", "header", reader);
                }
                args[12] = header;
                if (body == null) {
                    throw Util.missingProperty("body", "body", reader);
                }
                args[13] = body;
                if (footer == null) {
                    throw Util.missingProperty("footer", "footer", reader);
                }
                args[14] = footer;
                // Still the FALSE placeholder, because this branch runs only when "global" never
                // arrived; bit 15 in the mask tells the constructor to use its default instead.
                args[15] = isGlobal;
                // The mask is -1 here; a parameter that later gains a default needs its bit
                // cleared when its key is read, as case 15 does for bit 15.
                args[16] = Integer.valueOf(mask);
                args[17] = null;
                // newInstance wraps a failure inside the constructor in InvocationTargetException,
                // which rethrow passes on as is.
                ActivityFeedItem activityFeedItemNewInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(activityFeedItemNewInstance, "newInstance(...)");
                activityFeedItem = activityFeedItemNewInstance;
            }
            return activityFeedItem;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // jr0.u_2
    public void f(JsonWriter writer, ActivityFeedItem value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null item is rejected; callers that may hold null need the adapter's nullSafe()
        // wrapper.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys go out in the order of the options table and under its JSON names, for example
        // activityTypeRaw as "activityType" and groupedActivityIds as "rolledUpActivityIds".
        writer.name("activityId");
        this.stringAdapter.toJson(writer, value_.activityId);
        writer.name("primaryImageUrl");
        this.stringAdapter.toJson(writer, value_.primaryImageUrl);
        writer.name("primaryText");
        this.stringAdapter.toJson(writer, value_.primaryText);
        writer.name("occurredOn");
        this.instantAdapter.toJson(writer, value_.occurredOn);
        writer.name("activityType");
        this.stringAdapter.toJson(writer, value_.activityTypeRaw);
        writer.name("navigationHint");
        // navigationHint and groupedActivityIds are handed to their adapters even when null.
        this.navigationHintAdapter.toJson(writer, value_.navigationHint);
        writer.name("rolledUpActivityIds");
        this.groupedActivityIdsAdapter.toJson(writer, value_.groupedActivityIds);
        writer.name("generatedOn");
        this.instantAdapter.toJson(writer, value_.generatedOn);
        writer.name("subject");
        this.stringAdapter.toJson(writer, value_.subject);
        writer.name("object");
        this.stringAdapter.toJson(writer, value_.activityObject);
        writer.name("rank");
        yf.a_2.a(value_.rank, this.rankAdapter, writer, "theme");
        this.themeAdapter.toJson(writer, value_.theme);
        writer.name("header");
        this.headerAdapter.toJson(writer, value_.header);
        writer.name("body");
        this.bodyAdapter.toJson(writer, value_.body);
        writer.name("footer");
        this.footerAdapter.toJson(writer, value_.footer);
        writer.name("global");
        q_2.b(value_.isGlobal, this.booleanAdapter, writer);
    }

    public String toString() {
        return "GeneratedJsonAdapter(ActivityFeedItem)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns.
        throw (T) thrown;
    }
}
