/*
 * Carries a list of CPBAccessApproval messages as repeated field tag 1. Each element is written as
 * its own tag-1 record, and decoding appends one element per tag-1 record in the order they
 * arrive. The message keeps the list that Internal.immutableCopyOf returns, while the Builder
 * holds a mutable list that decode appends to directly. newBuilder() passes the list through
 * Internal.copyOf before giving it to the builder, and build() turns the builder's list back into
 * an immutable one.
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

public final class CPBAccessApprovalsResponse extends Message<CPBAccessApprovalsResponse, CPBAccessApprovalsResponse.Builder> {
  public static final ProtoAdapter<CPBAccessApprovalsResponse> ADAPTER = new ProtoAdapter_CPBAccessApprovalsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * REPEATED: zero or more approvals, each encoded as a separate tag-1 field rather than packed.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBAccessApproval#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBAccessApproval> approvals;

  public CPBAccessApprovalsResponse(List<CPBAccessApproval> approvals) {
    this(approvals, ByteString.EMPTY);
  }

  public CPBAccessApprovalsResponse(List<CPBAccessApproval> approvals, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field stores the result of Internal.immutableCopyOf, not the argument itself.
    this.approvals = Internal.immutableCopyOf("approvals", approvals);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets the list from Internal.copyOf rather than the message's own list reference.
    builder.approvals = Internal.copyOf("approvals", approvals);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBAccessApprovalsResponse)) return false;
    CPBAccessApprovalsResponse o = (CPBAccessApprovalsResponse) other;
    // Lists compare element by element and in order, so the same approvals in a different order
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(approvals, o.approvals);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (approvals != null ? approvals.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list still prints, giving "CPBAccessApprovalsResponse{approvals=[]}".
    if (approvals != null) builder.append(", approvals=").append(approvals);
    return builder.replace(0, 2, "CPBAccessApprovalsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBAccessApprovalsResponse, Builder> {
    public List<CPBAccessApproval> approvals;

    public Builder() {
      // Starts with an empty mutable list so that decode can add to it without a null check.
      approvals = Internal.newMutableList();
    }

    public Builder approvals(List<CPBAccessApproval> approvals) {
      // Rejects a list with null elements before storing it. The list itself is kept, so any
      // changes the caller makes to it before build() are what gets built.
      Internal.checkElementsNotNull(approvals);
      this.approvals = approvals;
      return this;
    }

    @Override
    public CPBAccessApprovalsResponse build() {
      return new CPBAccessApprovalsResponse(approvals, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBAccessApprovalsResponse extends ProtoAdapter<CPBAccessApprovalsResponse> {
    ProtoAdapter_CPBAccessApprovalsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBAccessApprovalsResponse.class);
    }

    @Override
    public int encodedSize(CPBAccessApprovalsResponse value) {
      // asRepeated() adds one tagged record per element, so three approvals give three tag, length
      // and body records plus the unknown bytes.
      return CPBAccessApproval.ADAPTER.asRepeated().encodedSizeWithTag(1, value.approvals)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBAccessApprovalsResponse value) throws IOException {
      // Elements are written in list order, each with tag 1, and then the unknown bytes follow.
      if (value.approvals != null) CPBAccessApproval.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.approvals);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBAccessApprovalsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one element, so wire order becomes list order, and records
          // separated by other tags still join the same list.
          case 1: builder.approvals.add(CPBAccessApproval.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is kept as an unknown field so that re-encoding emits it again.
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
    public CPBAccessApprovalsResponse redact(CPBAccessApprovalsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each approval in the builder's list with its redacted form, then drops the
      // unknown bytes.
      Internal.redactElements(builder.approvals, CPBAccessApproval.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
