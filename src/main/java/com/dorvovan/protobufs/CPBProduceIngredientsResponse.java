/*
 * Holds a repeated list of CPBProduceIngredient messages under field tag 1 and converts it to and
 * from the protobuf wire format through the Wire runtime. The nested adapter decodes bytes into a
 * Builder, and build() turns the Builder into an immutable message. newBuilder() goes the other
 * way, so a message can be copied and edited. Tags the adapter does not know are carried as
 * unknownFields and written back out on encode.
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

public final class CPBProduceIngredientsResponse extends Message<CPBProduceIngredientsResponse, CPBProduceIngredientsResponse.Builder> {
  public static final ProtoAdapter<CPBProduceIngredientsResponse> ADAPTER = new ProtoAdapter_CPBProduceIngredientsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBProduceIngredient#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBProduceIngredient> produces;

  public CPBProduceIngredientsResponse(List<CPBProduceIngredient> produces) {
    this(produces, ByteString.EMPTY);
  }

  public CPBProduceIngredientsResponse(List<CPBProduceIngredient> produces, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's or the builder's list never show
    // through this message.
    this.produces = Internal.immutableCopyOf("produces", produces);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies back into a mutable list, so the builder can add or remove entries while this
    // message's list stays as it is.
    builder.produces = Internal.copyOf("produces", produces);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBProduceIngredientsResponse)) return false;
    CPBProduceIngredientsResponse o = (CPBProduceIngredientsResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(produces, o.produces);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (produces != null ? produces.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (produces != null) builder.append(", produces=").append(produces);
    // Each field is appended with a leading ", " and replace(0, 2, ...) turns that first separator
    // into the class name and brace; an empty list prints as
    // CPBProduceIngredientsResponse{produces=[]}.
    return builder.replace(0, 2, "CPBProduceIngredientsResponse{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<CPBProduceIngredientsResponse, Builder> {
    public List<CPBProduceIngredient> produces;

    public Builder() {
      produces = Internal.newMutableList();
    }

    /**
     * Rejects null elements but keeps the given list itself rather than a copy, so edits the
     * caller makes before build() still reach the message.
     */
    public Builder produces(List<CPBProduceIngredient> produces) {
      Internal.checkElementsNotNull(produces);
      this.produces = produces;
      return this;
    }

    @Override
    public CPBProduceIngredientsResponse build() {
      return new CPBProduceIngredientsResponse(produces, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBProduceIngredientsResponse extends ProtoAdapter<CPBProduceIngredientsResponse> {
    ProtoAdapter_CPBProduceIngredientsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBProduceIngredientsResponse.class);
    }

    @Override
    public int encodedSize(CPBProduceIngredientsResponse value) {
      return CPBProduceIngredient.ADAPTER.asRepeated().encodedSizeWithTag(1, value.produces)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBProduceIngredientsResponse value) throws IOException {
      if (value.produces != null) CPBProduceIngredient.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.produces);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBProduceIngredientsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up; each occurrence of tag 1
      // appends one element, so entries keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.produces.add(CPBProduceIngredient.ADAPTER.decode(reader)); break;
          // Any other tag is read raw according to its wire encoding and kept as an unknown field,
          // so re-encoding writes those bytes back out.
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
    public CPBProduceIngredientsResponse redact(CPBProduceIngredientsResponse value) {
      Builder builder = value.newBuilder();
      // Each element is redacted with its own adapter, and unknown fields are dropped because
      // their content cannot be inspected.
      Internal.redactElements(builder.produces, CPBProduceIngredient.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
