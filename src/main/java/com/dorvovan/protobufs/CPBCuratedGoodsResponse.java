/*
 * Protobuf response message built on the Wire library that carries a repeated list of
 * CPBCuratedGood at tag 1, plus any fields it does not recognize. The message stores the list
 * through Internal.immutableCopyOf. newBuilder() hands out a separate mutable list, so edits in
 * the builder do not reach an existing message. ADAPTER sizes and writes the list as one tagged
 * record per element, and rebuilds it by appending each tag-1 record as it arrives. redact redacts
 * each element in place in the builder's list.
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

public final class CPBCuratedGoodsResponse extends Message<CPBCuratedGoodsResponse, CPBCuratedGoodsResponse.Builder> {
  public static final ProtoAdapter<CPBCuratedGoodsResponse> ADAPTER = new ProtoAdapter_CPBCuratedGoodsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBCuratedGood#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBCuratedGood> nodes;

  public CPBCuratedGoodsResponse(List<CPBCuratedGood> nodes) {
    this(nodes, ByteString.EMPTY);
  }

  public CPBCuratedGoodsResponse(List<CPBCuratedGood> nodes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Storing the result of immutableCopyOf keeps this message's list apart from the list the
    // builder or caller passed in.
    this.nodes = Internal.immutableCopyOf("nodes", nodes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to or redacting it leaves this message
    // unchanged.
    builder.nodes = Internal.copyOf("nodes", nodes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCuratedGoodsResponse)) return false;
    CPBCuratedGoodsResponse o = (CPBCuratedGoodsResponse) other;
    // Lists compare element by element in order, so the same goods in a different order make the
    // messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(nodes, o.nodes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-field hash of 3 and an empty list, whose List.hashCode is 1, give
      // 3 * 37 + 1 = 112.
      result = result * 37 + (nodes != null ? nodes.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (nodes != null) builder.append(", nodes=").append(nodes);
    // The replace swaps the leading ", " for the prefix. When nodes is an empty list the text
    // reads CPBCuratedGoodsResponse{nodes=[]}.
    return builder.replace(0, 2, "CPBCuratedGoodsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCuratedGoodsResponse, Builder> {
    public List<CPBCuratedGood> nodes;

    public Builder() {
      // Starting with an empty mutable list lets decode append elements without a null check.
      nodes = Internal.newMutableList();
    }

    public Builder nodes(List<CPBCuratedGood> nodes) {
      // The list is checked for null elements and then stored as given rather than copied. The
      // caller's list stays shared with the builder until build copies it.
      Internal.checkElementsNotNull(nodes);
      this.nodes = nodes;
      return this;
    }

    @Override
    public CPBCuratedGoodsResponse build() {
      return new CPBCuratedGoodsResponse(nodes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCuratedGoodsResponse extends ProtoAdapter<CPBCuratedGoodsResponse> {
    ProtoAdapter_CPBCuratedGoodsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedGoodsResponse.class);
    }

    @Override
    public int encodedSize(CPBCuratedGoodsResponse value) {
      // The repeated adapter sizes every element with its own tag-1 header. Three goods therefore
      // count as three tagged, length-delimited records, and an empty list counts as zero bytes.
      return CPBCuratedGood.ADAPTER.asRepeated().encodedSizeWithTag(1, value.nodes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedGoodsResponse value) throws IOException {
      // Each element is written as a separate tag-1 record, followed by the unknown fields.
      if (value.nodes != null) CPBCuratedGood.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.nodes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedGoodsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record appends one element, so the list order follows the order on the
          // wire.
          case 1: builder.nodes.add(CPBCuratedGood.ADAPTER.decode(reader)); break;
          default: {
            // Fields of unrecognized tags are decoded by wire type and kept so they can be written
            // back.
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
    public CPBCuratedGoodsResponse redact(CPBCuratedGoodsResponse value) {
      Builder builder = value.newBuilder();
      // Each element of the builder's copy is replaced by its redacted form. This works because
      // newBuilder returned a mutable copy.
      Internal.redactElements(builder.nodes, CPBCuratedGood.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
