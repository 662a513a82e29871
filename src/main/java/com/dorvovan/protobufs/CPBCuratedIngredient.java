/*
 * Protobuf message built on the Wire library that holds one optional nested
 * CPBCuratedIngredientNode at tag 1, along with any fields it does not recognize. Its layout
 * matches CPBCuratedGood, but it is a distinct type, and equals never matches an instance of the
 * other class. Instances are immutable, so changes go through newBuilder() and build(). ADAPTER
 * performs sizing, encoding, decoding and redaction, and delegates the nested node to
 * CPBCuratedIngredientNode.ADAPTER.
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

public final class CPBCuratedIngredient extends Message<CPBCuratedIngredient, CPBCuratedIngredient.Builder> {
  /**
   * Both constructors register this adapter with the superclass, so every instance serializes
   * through it.
   */
  public static final ProtoAdapter<CPBCuratedIngredient> ADAPTER = new ProtoAdapter_CPBCuratedIngredient();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredientNode#ADAPTER"
  )
  public final CPBCuratedIngredientNode node;

  public CPBCuratedIngredient(CPBCuratedIngredientNode node) {
    this(node, ByteString.EMPTY);
  }

  public CPBCuratedIngredient(CPBCuratedIngredientNode node, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.node = node;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.node = node;
    // Copying the unknown fields into the builder preserves bytes that this class could not decode
    // across a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCuratedIngredient)) return false;
    CPBCuratedIngredient o = (CPBCuratedIngredient) other;
    // Internal.equals handles nulls, so two instances with no node and identical unknown bytes are
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(node, o.node);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means the hash has not been computed yet. A real hash of 0 is just
    // recomputed each call, with the same result because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-field hash of 6 and a node hash of 1 give 6 * 37 + 1 = 223.
      result = result * 37 + (node != null ? node.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (node != null) builder.append(", node=").append(node);
    // The leading ", " is replaced by the class prefix. With no node the builder is empty and the
    // output is CPBCuratedIngredient{}.
    return builder.replace(0, 2, "CPBCuratedIngredient{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCuratedIngredient, Builder> {
    public CPBCuratedIngredientNode node;

    public Builder() {
    }

    public Builder node(CPBCuratedIngredientNode node) {
      this.node = node;
      return this;
    }

    @Override
    public CPBCuratedIngredient build() {
      // The unknown bytes gathered in the builder are packed into the new message.
      return new CPBCuratedIngredient(node, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCuratedIngredient extends ProtoAdapter<CPBCuratedIngredient> {
    ProtoAdapter_CPBCuratedIngredient() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedIngredient.class);
    }

    @Override
    public int encodedSize(CPBCuratedIngredient value) {
      // The node is counted with its tag-1 header only when present, exactly as encode writes it.
      // The two must match for an enclosing length prefix to be right.
      return (value.node != null ? CPBCuratedIngredientNode.ADAPTER.encodedSizeWithTag(1, value.node) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedIngredient value) throws IOException {
      if (value.node != null) CPBCuratedIngredientNode.ADAPTER.encodeWithTag(writer, 1, value.node);
      // Unknown fields are written after the known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedIngredient decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the bounds opened by beginMessage are used up. endMessage closes
      // them with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 overwrites the first, so the last node decoded is kept.
          case 1: builder.node(CPBCuratedIngredientNode.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire type and saved rather than skipped.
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
    public CPBCuratedIngredient redact(CPBCuratedIngredient value) {
      Builder builder = value.newBuilder();
      if (builder.node != null) builder.node = CPBCuratedIngredientNode.ADAPTER.redact(builder.node);
      // The nested node is redacted first, then unknown fields are cleared, so the copy keeps only
      // the redacted node.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
