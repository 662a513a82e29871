/*
 * Wire protocol buffer message with one optional nested CPBCuratedIngredientNode at tag 1, plus
 * raw bytes for any fields this class does not recognize. Instances are immutable: newBuilder()
 * copies the field and unknown bytes into a mutable Builder, and build() makes a new message from
 * it. The private adapter does the wire work. decode fills a Builder tag by tag, encode and
 * encodedSize write or measure the same fields, and redact rebuilds a copy with the node redacted.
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

public final class CPBCuratedFoodRestriction extends Message<CPBCuratedFoodRestriction, CPBCuratedFoodRestriction.Builder> {
    /**
     * Shared adapter that the base Message and the request and response messages in this package
     * call to encode, decode and redact this type.
     */
    public static final ProtoAdapter<CPBCuratedFoodRestriction> ADAPTER = new ProtoAdapter_CPBCuratedFoodRestriction();

    private static final long serialVersionUID = 0L;

    /**
     * Null when tag 1 was absent on the wire or never set; encodedSize, encode, hashCode and
     * toString each skip it then.
     */
    @WireField(tag = 1, adapter = "com.dorvovan.protobufs.CPBCuratedIngredientNode#ADAPTER")
    public final CPBCuratedIngredientNode node;

    public CPBCuratedFoodRestriction(CPBCuratedIngredientNode node) {
        this(node, ByteString.EMPTY);
    }

    public CPBCuratedFoodRestriction(CPBCuratedIngredientNode node, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.node = node;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.node = node;
        // Carrying the unknown bytes over lets build() return a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CPBCuratedFoodRestriction)) return false;
        CPBCuratedFoodRestriction o = (CPBCuratedFoodRestriction) other;
        // Unknown bytes count toward equality, so two messages with the same node but different
        // unrecognized fields are unequal; Internal.equals also treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(node, o.node);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose real hash is 0 recomputes on every call. Example: unknown-bytes hash 5 and
        // node hash 2 give 5*37+2 = 187.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (node != null ? node.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (node != null) builder.append(", node=").append(node);
        // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps that
        // pair for the class name and brace, giving CPBCuratedFoodRestriction{node=...}. With no
        // node the buffer is empty and the result is CPBCuratedFoodRestriction{}.
        return builder.replace(0, 2, "CPBCuratedFoodRestriction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CPBCuratedFoodRestriction, Builder> {
        public CPBCuratedIngredientNode node;

        public Builder() {
        }

        public Builder node(CPBCuratedIngredientNode node) {
            this.node = node;
            return this;
        }

        @Override
        public CPBCuratedFoodRestriction build() {
            return new CPBCuratedFoodRestriction(node, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CPBCuratedFoodRestriction extends ProtoAdapter<CPBCuratedFoodRestriction> {
        ProtoAdapter_CPBCuratedFoodRestriction() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedFoodRestriction.class);
        }

        @Override
        public int encodedSize(CPBCuratedFoodRestriction value) {
            // Must match what encode writes, because an enclosing message takes this value's
            // length prefix from this size; an absent node adds 0.
            return (value.node != null ? CPBCuratedIngredientNode.ADAPTER.encodedSizeWithTag(1, value.node) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CPBCuratedFoodRestriction value) throws IOException {
            if (value.node != null) CPBCuratedIngredientNode.ADAPTER.encodeWithTag(writer, 1, value.node);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CPBCuratedFoodRestriction decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop before
            // endMessage closes the region opened by beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 occurs more than once, the later value replaces the earlier one.
                    case 1: builder.node(CPBCuratedIngredientNode.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire encoding and kept as an unknown
                        // field, so re-encoding writes it back.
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
        public CPBCuratedFoodRestriction redact(CPBCuratedFoodRestriction value) {
            Builder builder = value.newBuilder();
            if (builder.node != null) builder.node = CPBCuratedIngredientNode.ADAPTER.redact(builder.node);
            // Unknown fields are dropped so the redacted copy holds only the known field, and that
            // field is in redacted form.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
