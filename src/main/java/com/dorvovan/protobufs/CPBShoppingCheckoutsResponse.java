/*
 * Wraps a list of shopping checkouts as one protobuf message with a single repeated field, tag 1,
 * and converts it to and from wire bytes. Decode appends each tag-1 entry to the Builder's list in
 * arrival order. Encode writes the entries back in list order, followed by any stored unknown-tag
 * bytes. The message keeps its list as passed through Internal.immutableCopyOf, while the Builder
 * holds a mutable list that decode and callers fill before build.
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

public final class CPBShoppingCheckoutsResponse extends Message<CPBShoppingCheckoutsResponse, CPBShoppingCheckoutsResponse.Builder> {
  public static final ProtoAdapter<CPBShoppingCheckoutsResponse> ADAPTER = new ProtoAdapter_CPBShoppingCheckoutsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBShoppingCheckout#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBShoppingCheckout> checkouts;

  public CPBShoppingCheckoutsResponse(List<CPBShoppingCheckout> checkouts) {
    this(checkouts, ByteString.EMPTY);
  }

  public CPBShoppingCheckoutsResponse(List<CPBShoppingCheckout> checkouts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkouts = Internal.immutableCopyOf("checkouts", checkouts);
  }

  @Override
  public CPBShoppingCheckoutsResponse.Builder newBuilder() {
    CPBShoppingCheckoutsResponse.Builder builder = new CPBShoppingCheckoutsResponse.Builder();
    // The builder's list comes from Internal.copyOf, so builder edits and redaction act on that
    // list rather than on this message's field.
    builder.checkouts = Internal.copyOf("checkouts", checkouts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBShoppingCheckoutsResponse)) return false;
    CPBShoppingCheckoutsResponse o = (CPBShoppingCheckoutsResponse) other;
    // List equality depends on order, so the same checkouts in a different order compare unequal;
    // unknown fields are compared too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(checkouts, o.checkouts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With u as the unknown-fields hash and L as the list hash, the result is u*37 + L. A null
      // list would contribute 1 instead of L.
      result = result * 37 + (checkouts != null ? checkouts.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (checkouts != null) builder.append(", checkouts=").append(checkouts);
    return builder.replace(0, 2, "CPBShoppingCheckoutsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBShoppingCheckoutsResponse extends ProtoAdapter<CPBShoppingCheckoutsResponse> {
    ProtoAdapter_CPBShoppingCheckoutsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBShoppingCheckoutsResponse.class);
    }

    @Override
    public int encodedSize(CPBShoppingCheckoutsResponse value) {
      // asRepeated sizes each element as a separate tag-1 entry. An empty list adds nothing, so an
      // empty message with no unknown fields has size 0.
      return CPBShoppingCheckout.ADAPTER.asRepeated().encodedSizeWithTag(1, value.checkouts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBShoppingCheckoutsResponse value) throws IOException {
      if (value.checkouts != null) CPBShoppingCheckout.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.checkouts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBShoppingCheckoutsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry is one checkout appended to the list, so three entries decode to a
          // three-element list in wire order.
          case 1: builder.checkouts.add(CPBShoppingCheckout.ADAPTER.decode(reader)); break;
          default: {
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
    public CPBShoppingCheckoutsResponse redact(CPBShoppingCheckoutsResponse value) {
      Builder builder = value.newBuilder();
      // Each element of the builder's list is redacted in place, then unknown fields are cleared
      // because their contents cannot be examined.
      Internal.redactElements(builder.checkouts, CPBShoppingCheckout.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBShoppingCheckoutsResponse, Builder> {
    public List<CPBShoppingCheckout> checkouts;

    public Builder() {
      // The list starts non-null so that decode can call add on it directly.
      checkouts = Internal.newMutableList();
    }

    /**
     * After the null-element check, the caller's list object itself is kept. Later adds made
     * through this builder land in that caller's list.
     */
    public Builder checkouts(List<CPBShoppingCheckout> checkouts) {
      Internal.checkElementsNotNull(checkouts);
      this.checkouts = checkouts;
      return this;
    }

    @Override
    public CPBShoppingCheckoutsResponse build() {
      return new CPBShoppingCheckoutsResponse(checkouts, buildUnknownFields());
    }
  }
}
