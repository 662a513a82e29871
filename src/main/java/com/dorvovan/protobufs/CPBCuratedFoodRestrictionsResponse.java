/*
 * Wire protocol buffer message holding a list of CPBCuratedFoodRestriction values under repeated
 * tag 1, plus unrecognized fields as raw bytes. The message keeps an unmodifiable copy of its
 * list, while newBuilder() hands the Builder a separate mutable copy. Decoding appends one element
 * per tag-1 record into the builder's list, and encoding writes one record per element in list
 * order. Redaction redacts each element in the builder's copy and drops unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class CPBCuratedFoodRestrictionsResponse extends Message<CPBCuratedFoodRestrictionsResponse, CPBCuratedFoodRestrictionsResponse.Builder> {
    /**
     * Shared adapter used by the base Message for encoding and redaction of this type.
     */
    public static final ProtoAdapter<CPBCuratedFoodRestrictionsResponse> ADAPTER = new ProtoAdapter_CPBCuratedFoodRestrictionsResponse();

    private static final long serialVersionUID = 0L;

    /**
     * REPEATED means each element is its own tag-1 record on the wire, so the list's order is the
     * order of those records.
     */
    @WireField(tag = 1, adapter = "com.dorvovan.protobufs.CPBCuratedFoodRestriction#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CPBCuratedFoodRestriction> nodes;

    public CPBCuratedFoodRestrictionsResponse(List<CPBCuratedFoodRestriction> nodes) {
        this(nodes, ByteString.EMPTY);
    }

    public CPBCuratedFoodRestrictionsResponse(List<CPBCuratedFoodRestriction> nodes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf stores an unmodifiable copy, so later changes to the builder's
        // list do not reach a built message.
        this.nodes = Internal.immutableCopyOf("nodes", nodes);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy lets the builder add, remove or redact elements without touching this
        // message's list.
        builder.nodes = Internal.copyOf("nodes", nodes);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CPBCuratedFoodRestrictionsResponse)) return false;
        CPBCuratedFoodRestrictionsResponse o = (CPBCuratedFoodRestrictionsResponse) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(nodes, o.nodes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The list's own hashCode folds in each element in order, so the same elements in a
            // different order hash differently.
            result = result * 37 + (nodes != null ? nodes.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (nodes != null) builder.append(", nodes=").append(nodes);
        // With two elements this prints CPBCuratedFoodRestrictionsResponse{nodes=[..., ...]}, and
        // an empty list prints nodes=[].
        return builder.replace(0, 2, "CPBCuratedFoodRestrictionsResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CPBCuratedFoodRestrictionsResponse, Builder> {
        public List<CPBCuratedFoodRestriction> nodes;

        public Builder() {
            // Starts with a mutable list because decode appends to it directly with add.
            nodes = Internal.newMutableList();
        }

        public Builder nodes(List<CPBCuratedFoodRestriction> nodes) {
            // Elements are checked for null, but the list itself is stored as given; build()
            // copies it through the constructor.
            Internal.checkElementsNotNull(nodes);
            this.nodes = nodes;
            return this;
        }

        @Override
        public CPBCuratedFoodRestrictionsResponse build() {
            return new CPBCuratedFoodRestrictionsResponse(nodes, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CPBCuratedFoodRestrictionsResponse extends ProtoAdapter<CPBCuratedFoodRestrictionsResponse> {
        ProtoAdapter_CPBCuratedFoodRestrictionsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedFoodRestrictionsResponse.class);
        }

        @Override
        public int encodedSize(CPBCuratedFoodRestrictionsResponse value) {
            // asRepeated sums the tagged size of every element, so an empty list contributes 0;
            // this total must match what encode writes.
            return CPBCuratedFoodRestriction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.nodes)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CPBCuratedFoodRestrictionsResponse value) throws IOException {
            // Writes one tag-1 record per element, in list order.
            if (value.nodes != null) CPBCuratedFoodRestriction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.nodes);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CPBCuratedFoodRestrictionsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record is appended rather than replacing earlier ones. Example:
                    // three records decode to a three-element list in wire order.
                    case 1: builder.nodes.add(CPBCuratedFoodRestriction.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read raw by their peeked encoding and kept, so they
                        // reappear when the message is encoded again.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CPBCuratedFoodRestrictionsResponse redact(CPBCuratedFoodRestrictionsResponse value) {
            Builder builder = value.newBuilder();
            // Each element is redacted in place within the builder's mutable copy, so the original
            // message's list is untouched.
            Internal.redactElements(builder.nodes, CPBCuratedFoodRestriction.ADAPTER);
            // Unknown fields are dropped, so only the redacted list remains in the result.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
