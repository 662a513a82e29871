/*
 * Models an immutable protobuf message holding a reminder's display text (tag 1) and its period in
 * seconds (tag 2). It pairs a Builder for construction with a nested ProtoAdapter that turns the
 * message into wire bytes and back. The shared ADAPTER is handed to the base Message, so encoding,
 * decoding and size computation all run through ProtoAdapter_CPBMealReminder. Decoding fills a
 * Builder tag by tag and then calls build(), while newBuilder copies an instance back into a
 * Builder so a changed copy can be made. Unrecognised tags survive a decode/encode round trip as
 * unknownFields.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CPBMealReminder extends Message<CPBMealReminder, CPBMealReminder.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * One adapter instance serves every message, because every constructor path passes it to the
     * base class, which uses it for serialization.
     */
    public static final ProtoAdapter<CPBMealReminder> ADAPTER = new ProtoAdapter_CPBMealReminder();

    public static final String DEFAULT_TEXT = "";

    public static final Integer DEFAULT_PERIOD_SECONDS = 0;

    /**
     * The actual text to display for the reminder
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    /**
     * The period of the reminder
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer period_seconds;

    public CPBMealReminder(String text, Integer period_seconds) {
        this(text, period_seconds, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, including null; a null field is left out when encoding, and its
     * DEFAULT_ constant is not substituted.
     */
    public CPBMealReminder(String text, Integer period_seconds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.period_seconds = period_seconds;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = text;
        builder.period_seconds = period_seconds;
        // Unknown fields are carried over so that a message rebuilt from this builder re-encodes
        // them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CPBMealReminder)) return false;
        CPBMealReminder o = (CPBMealReminder) other;
        // Unknown fields take part in equality, so two reminders with the same text and period but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
               && Internal.equals(text, o.text)
               && Internal.equals(period_seconds, o.period_seconds);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field in the base class where 0 means not yet computed, so a hash
        // that really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (period_seconds != null ? period_seconds.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) {
            builder.append(", text=");
            builder.append(text);
        }
        if (period_seconds != null) {
            builder.append(", period_seconds=");
            builder.append(period_seconds);
        }
        // Each present field was prefixed with ", ", and replacing the first two characters swaps
        // that leading separator for the class name. For example, text "Lunch" and period 60 give
        // CPBMealReminder{text=Lunch, period_seconds=60}, and with both fields null the empty
        // builder yields CPBMealReminder{}.
        return builder.replace(0, 2, "CPBMealReminder{")
                      .append('}')
                      .toString();
    }

    public static final class Builder extends Message.Builder<CPBMealReminder, Builder> {
        public String text;

        public Integer period_seconds;

        public Builder() {
        }

        /**
         * The actual text to display for the reminder
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * The period of the reminder
         */
        public Builder period_seconds(Integer period_seconds) {
            this.period_seconds = period_seconds;
            return this;
        }

        @Override
        public CPBMealReminder build() {
            return new CPBMealReminder(text, period_seconds, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CPBMealReminder extends ProtoAdapter<CPBMealReminder> {
        ProtoAdapter_CPBMealReminder() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBMealReminder.class);
        }

        @Override
        public int encodedSize(CPBMealReminder value) {
            // Must agree byte for byte with encode: absent fields count zero and unknown fields
            // add their raw length.
            return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
                 + (value.period_seconds != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.period_seconds) : 0)
                 + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CPBMealReminder value) throws IOException {
            if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            if (value.period_seconds != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.period_seconds);
            // Unknown fields go after the known ones, as the raw bytes kept by decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CPBMealReminder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds; tags may come in any order,
            // and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.period_seconds(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with their raw wire encoding and kept on the
                        // builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CPBMealReminder redact(CPBMealReminder value) {
            Builder builder = value.newBuilder();
            // Neither field is marked redacted, so redaction only strips unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
