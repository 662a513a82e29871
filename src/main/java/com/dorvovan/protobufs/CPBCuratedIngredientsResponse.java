/*
 * An immutable protobuf message that holds a list of CPBCuratedIngredientNode values under field
 * tag 1, with a Wire builder and a ProtoAdapter. The adapter encodes every node as a separate
 * tag-1 record and then writes unknown fields, and its decode appends each tag-1 record to a
 * builder's list. The builder's list is mutable and is copied into an unmodifiable list when build
 * constructs the message. redact redacts each node and clears unknown fields.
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

public final class CPBCuratedIngredientsResponse extends Message<CPBCuratedIngredientsResponse, CPBCuratedIngredientsResponse.Builder> {
  /**
   * The single adapter instance for this type, passed to the Message superclass by every
   * constructor.
   */
  public static final ProtoAdapter<CPBCuratedIngredientsResponse> ADAPTER = new ProtoAdapter_CPBCuratedIngredientsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated at tag 1: an empty list encodes to no records, and three nodes encode to three tag-1
   * records.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredientNode#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBCuratedIngredientNode> nodes;

  public CPBCuratedIngredientsResponse(List<CPBCuratedIngredientNode> nodes) {
    this(nodes, ByteString.EMPTY);
  }

  public CPBCuratedIngredientsResponse(List<CPBCuratedIngredientNode> nodes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Rejects a null list and keeps an unmodifiable copy, so the message cannot be changed through
    // any list handed in.
    this.nodes = Internal.immutableCopyOf("nodes", nodes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy for the builder keeps edits there from touching this message's list.
    builder.nodes = Internal.copyOf("nodes", nodes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCuratedIngredientsResponse)) return false;
    CPBCuratedIngredientsResponse o = (CPBCuratedIngredientsResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(nodes, o.nodes);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 marks "not computed", so a hash equal
    // to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-field hash of 2 and a list hash of 9 give 2 * 37 + 9 = 83.
      result = result * 37 + (nodes != null ? nodes.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (nodes != null) builder.append(", nodes=").append(nodes);
    // replace(0, 2, ...) swaps the leading ", " for the class prefix, giving
    // CPBCuratedIngredientsResponse{nodes=[...]}.
    return builder.replace(0, 2, "CPBCuratedIngredientsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCuratedIngredientsResponse, Builder> {
    public List<CPBCuratedIngredientNode> nodes;

    public Builder() {
      // An empty mutable list lets decode call add directly without a null check.
      nodes = Internal.newMutableList();
    }

    /**
     * Null elements fail here. The given list is stored as is, and build copies it later.
     */
    public Builder nodes(List<CPBCuratedIngredientNode> nodes) {
      Internal.checkElementsNotNull(nodes);
      this.nodes = nodes;
      return this;
    }

    @Override
    public CPBCuratedIngredientsResponse build() {
      return new CPBCuratedIngredientsResponse(nodes, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCuratedIngredientsResponse extends ProtoAdapter<CPBCuratedIngredientsResponse> {
    ProtoAdapter_CPBCuratedIngredientsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedIngredientsResponse.class);
    }

    @Override
    public int encodedSize(CPBCuratedIngredientsResponse value) {
      // The repeated adapter counts a tag and length prefix for each node, and the unknown-field
      // bytes are added on top; this must agree with encode.
      return CPBCuratedIngredientNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.nodes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedIngredientsResponse value) throws IOException {
      if (value.nodes != null) CPBCuratedIngredientNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.nodes);
      // Unknown fields go after the known records so a decode and re-encode keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedIngredientsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one decoded node, keeping the wire order.
          case 1: builder.nodes.add(CPBCuratedIngredientNode.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw according to their wire encoding and stored as
            // unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the nested read using the token from beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBCuratedIngredientsResponse redact(CPBCuratedIngredientsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each node in the builder's copied list with its redacted form. Unknown fields are
      // cleared next, leaving only known, redacted data.
      Internal.redactElements(builder.nodes, CPBCuratedIngredientNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
