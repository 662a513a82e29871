/*
 * Protobuf message built on the Wire library that holds one optional nested
 * CPBCuratedIngredientNode at tag 1, plus any fields read from the wire that this class does not
 * recognize. Instances are immutable, so changes go through newBuilder(), which copies the field
 * and the unknown bytes into a Builder whose build() makes a new message. The private adapter
 * stored in ADAPTER does all binary work. Its encodedSize and encode must agree on what is
 * emitted, decode fills a Builder tag by tag, and redact clears unknown fields while redacting the
 * nested node through that node's own adapter.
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

public final class CPBCuratedGood extends Message<CPBCuratedGood, CPBCuratedGood.Builder> {
  /**
   * Both constructors hand this adapter to the superclass, so serializing any instance runs
   * through it.
   */
  public static final ProtoAdapter<CPBCuratedGood> ADAPTER = new ProtoAdapter_CPBCuratedGood();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredientNode#ADAPTER"
  )
  public final CPBCuratedIngredientNode node;

  public CPBCuratedGood(CPBCuratedIngredientNode node) {
    this(node, ByteString.EMPTY);
  }

  public CPBCuratedGood(CPBCuratedIngredientNode node, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.node = node;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.node = node;
    // Copying the unknown fields keeps bytes this class could not interpret, so a decode, rebuild
    // and encode round trip writes them back.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCuratedGood)) return false;
    CPBCuratedGood o = (CPBCuratedGood) other;
    // Internal.equals treats two nulls as equal, so two messages with no node and the same unknown
    // bytes compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(node, o.node);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose real hash is 0 is recomputed on every call, which gives the same answer
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-field hash of 5 and a node hash of 2 give 5 * 37 + 2 = 187.
      result = result * 37 + (node != null ? node.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (node != null) builder.append(", node=").append(node);
    // The replace swaps the leading ", " for the class prefix. With no node the builder is empty,
    // the replace only inserts, and the result is CPBCuratedGood{}.
    return builder.replace(0, 2, "CPBCuratedGood{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCuratedGood, Builder> {
    public CPBCuratedIngredientNode node;

    public Builder() {
    }

    public Builder node(CPBCuratedIngredientNode node) {
      this.node = node;
      return this;
    }

    @Override
    public CPBCuratedGood build() {
      // buildUnknownFields gathers whatever addUnknownField and addUnknownFields collected into
      // the new message.
      return new CPBCuratedGood(node, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCuratedGood extends ProtoAdapter<CPBCuratedGood> {
    ProtoAdapter_CPBCuratedGood() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedGood.class);
    }

    @Override
    public int encodedSize(CPBCuratedGood value) {
      // A null node adds no bytes, which matches encode skipping it. This size must equal what
      // encode writes, or any enclosing length prefix would be wrong.
      return (value.node != null ? CPBCuratedIngredientNode.ADAPTER.encodedSizeWithTag(1, value.node) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedGood value) throws IOException {
      if (value.node != null) CPBCuratedIngredientNode.ADAPTER.encodeWithTag(writer, 1, value.node);
      // Unknown fields are written after the known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedGood decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of the bounds opened by beginMessage.
      // endMessage then closes those bounds using the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each later value replaces the earlier one.
          case 1: builder.node(CPBCuratedIngredientNode.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept, so that
            // encode can emit it again.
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
    public CPBCuratedGood redact(CPBCuratedGood value) {
      Builder builder = value.newBuilder();
      if (builder.node != null) builder.node = CPBCuratedIngredientNode.ADAPTER.redact(builder.node);
      // Clearing unknown fields leaves the redacted copy holding only the node, which has itself
      // been redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
