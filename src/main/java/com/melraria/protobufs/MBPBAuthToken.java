/*
 * Immutable protocol buffer message holding a person id, a secret, two timestamp strings and a
 * household id, with Wire's machinery for reading and writing it. The nested adapter turns
 * instances into wire bytes and back: decode feeds each recognised tag into a Builder whose build
 * call creates the message, while encode writes every non-null field in tag order followed by any
 * preserved unknown fields. newBuilder copies an instance back into a Builder, which is also how
 * redact derives its copy. Unknown fields travel with the message, so bytes carrying extra tags
 * survive a round trip.
 */
package com.melraria.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MBPBAuthToken extends Message<MBPBAuthToken, MBPBAuthToken.Builder> {
    /**
     * Single shared adapter, handed to the Message superclass by every constructor and used by
     * callers to encode or decode this type.
     */
    public static final ProtoAdapter<MBPBAuthToken> ADAPTER = new ProtoAdapter_MBPBAuthToken();

    private static final long serialVersionUID = 0L;

    /**
     * Default values exposed for callers; nothing in this class substitutes them, so a field that
     * was never set or never decoded stays null.
     */
    public static final Long DEFAULT_PERSON_ID = 0L;

    public static final String DEFAULT_SECRET = "";

    public static final String DEFAULT_WHEN_CREATED = "";

    public static final String DEFAULT_WHEN_EXPIRES = "";

    public static final Long DEFAULT_HOUSEHOLD_ID = 0L;

    /**
     * SINT64 uses zigzag varint encoding, so small negative ids stay short: -1 maps to 1 and takes
     * one byte after the tag, where a plain int64 -1 would take ten.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long person_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String secret;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String when_created;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String when_expires;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long household_id;

    public MBPBAuthToken(Long person_id, String secret, String when_created, String when_expires,
            Long household_id) {
        this(person_id, secret, when_created, when_expires, household_id, ByteString.EMPTY);
    }

    /**
     * Every other construction path ends here; unknownFields carries the raw bytes of tags this
     * class does not know, and ByteString.EMPTY is used when there are none.
     */
    public MBPBAuthToken(Long person_id, String secret, String when_created, String when_expires,
            Long household_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.person_id = person_id;
        this.secret = secret;
        this.when_created = when_created;
        this.when_expires = when_expires;
        this.household_id = household_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.person_id = person_id;
        builder.secret = secret;
        builder.when_created = when_created;
        builder.when_expires = when_expires;
        builder.household_id = household_id;
        // Carrying the unknown fields over keeps a newBuilder().build() round trip identical when
        // encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MBPBAuthToken)) return false;
        MBPBAuthToken o = (MBPBAuthToken) other;
        // Unknown fields take part in equality, so two tokens with the same known fields differ if
        // one was decoded with extra tags.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(person_id, o.person_id)
                && Internal.equals(secret, o.secret)
                && Internal.equals(when_created, o.when_created)
                && Internal.equals(when_expires, o.when_expires)
                && Internal.equals(household_id, o.household_id);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field from Message where 0 means not yet computed; a message whose
        // real hash is 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (person_id != null ? person_id.hashCode() : 0);
            result = result * 37 + (secret != null ? secret.hashCode() : 0);
            result = result * 37 + (when_created != null ? when_created.hashCode() : 0);
            result = result * 37 + (when_expires != null ? when_expires.hashCode() : 0);
            result = result * 37 + (household_id != null ? household_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (person_id != null) builder.append(", person_id=").append(person_id);
        if (secret != null) builder.append(", secret=").append(secret);
        if (when_created != null) builder.append(", when_created=").append(when_created);
        if (when_expires != null) builder.append(", when_expires=").append(when_expires);
        if (household_id != null) builder.append(", household_id=").append(household_id);
        // Every appended part starts with a comma and space, and replace swaps those first two
        // characters for the opening text; with all fields null the builder is empty, replace
        // clamps its end to the length, and the result is MBPBAuthToken{}.
        return builder.replace(0, 2, "MBPBAuthToken{").append('}').toString();
    }

    private static final class ProtoAdapter_MBPBAuthToken extends ProtoAdapter<MBPBAuthToken> {
        ProtoAdapter_MBPBAuthToken() {
            super(FieldEncoding.LENGTH_DELIMITED, MBPBAuthToken.class);
        }

        @Override
        public int encodedSize(MBPBAuthToken value) {
            // Must agree byte for byte with encode, since a writer sizes the length prefix from
            // this value; each null field adds 0.
            return (value.person_id != null ? SINT64.encodedSizeWithTag(1, value.person_id) : 0)
                    + (value.secret != null ? STRING.encodedSizeWithTag(2, value.secret) : 0)
                    + (value.when_created != null ? STRING.encodedSizeWithTag(3, value.when_created) : 0)
                    + (value.when_expires != null ? STRING.encodedSizeWithTag(4, value.when_expires) : 0)
                    + (value.household_id != null ? SINT64.encodedSizeWithTag(5, value.household_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MBPBAuthToken value) throws IOException {
            if (value.person_id != null) SINT64.encodeWithTag(writer, 1, value.person_id);
            if (value.secret != null) STRING.encodeWithTag(writer, 2, value.secret);
            if (value.when_created != null) STRING.encodeWithTag(writer, 3, value.when_created);
            if (value.when_expires != null) STRING.encodeWithTag(writer, 4, value.when_expires);
            if (value.household_id != null) SINT64.encodeWithTag(writer, 5, value.household_id);
            // Unknown fields go last so that re-encoding a decoded message keeps the bytes it did
            // not understand.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MBPBAuthToken decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds set by beginMessage; a tag seen twice
            // simply overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.person_id(SINT64.decode(reader)); break;
                    case 2: builder.secret(STRING.decode(reader)); break;
                    case 3: builder.when_created(STRING.decode(reader)); break;
                    case 4: builder.when_expires(STRING.decode(reader)); break;
                    case 5: builder.household_id(SINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw according to their wire type and kept, so
                        // they are skipped correctly here and written again by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must receive the token from beginMessage so the reader returns to the
            // enclosing message's limits.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MBPBAuthToken redact(MBPBAuthToken value) {
            // Every known field, the secret included, is copied unchanged; only the unknown fields
            // are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart with public fields and fluent setters; build snapshots the current
     * values, so one builder can be reused after building.
     */
    public static final class Builder extends Message.Builder<MBPBAuthToken, Builder> {
        public Long person_id;

        public String secret;

        public String when_created;

        public String when_expires;

        public Long household_id;

        public Builder() {
        }

        public Builder person_id(Long person_id) {
            this.person_id = person_id;
            return this;
        }

        public Builder secret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder when_created(String when_created) {
            this.when_created = when_created;
            return this;
        }

        public Builder when_expires(String when_expires) {
            this.when_expires = when_expires;
            return this;
        }

        public Builder household_id(Long household_id) {
            this.household_id = household_id;
            return this;
        }

        @Override
        public MBPBAuthToken build() {
            return new MBPBAuthToken(person_id, secret, when_created, when_expires, household_id, buildUnknownFields());
        }
    }
}
