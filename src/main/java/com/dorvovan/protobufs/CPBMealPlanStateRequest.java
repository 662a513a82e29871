/*
 * Protobuf message for a move from one meal-plan state to another, optionally carrying a nested
 * shopping list. Values are built through the nested Builder and converted to and from bytes by
 * the nested adapter, which decodes into a fresh Builder and then calls build(). A state number
 * not defined in CPBMealPlanState does not fail decoding: the field stays null and the raw number
 * is kept as an unknown field, so re-encoding reproduces it. Redaction descends into the shopping
 * list and then drops this message's own unknown fields.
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

public final class CPBMealPlanStateRequest extends Message<CPBMealPlanStateRequest, CPBMealPlanStateRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CPBMealPlanStateRequest> ADAPTER = new ProtoAdapter_CPBMealPlanStateRequest();

  /**
   * Both defaults are THINK, the state whose wire value is 0.
   */
  public static final CPBMealPlanState DEFAULT_FROM_STATE = CPBMealPlanState.THINK;

  public static final CPBMealPlanState DEFAULT_TO_STATE = CPBMealPlanState.THINK;

  /**
   * Encoded as the varint of the state's getValue().
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBMealPlanState#ADAPTER"
  )
  public final CPBMealPlanState from_state;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBMealPlanState#ADAPTER"
  )
  public final CPBMealPlanState to_state;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBShoppingList#ADAPTER"
  )
  public final CPBShoppingList shopping_list;

  public CPBMealPlanStateRequest(CPBMealPlanState from_state, CPBMealPlanState to_state,
      CPBShoppingList shopping_list) {
    this(from_state, to_state, shopping_list, ByteString.EMPTY);
  }

  public CPBMealPlanStateRequest(CPBMealPlanState from_state, CPBMealPlanState to_state,
      CPBShoppingList shopping_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // All three fields may be null, meaning the field was absent on the wire; none is checked or
    // copied here.
    this.from_state = from_state;
    this.to_state = to_state;
    this.shopping_list = shopping_list;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.from_state = from_state;
    builder.to_state = to_state;
    builder.shopping_list = shopping_list;
    // Unknown fields carry over so a rebuilt message keeps unrecognised state numbers.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBMealPlanStateRequest)) return false;
    CPBMealPlanStateRequest o = (CPBMealPlanStateRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(from_state, o.from_state)
        && Internal.equals(to_state, o.to_state)
        && Internal.equals(shopping_list, o.shopping_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Enum hashCode is identity-based, so this hash can differ between JVM runs even for equal
      // messages.
      result = result * 37 + (from_state != null ? from_state.hashCode() : 0);
      result = result * 37 + (to_state != null ? to_state.hashCode() : 0);
      result = result * 37 + (shopping_list != null ? shopping_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (from_state != null) builder.append(", from_state=").append(from_state);
    if (to_state != null) builder.append(", to_state=").append(to_state);
    if (shopping_list != null) builder.append(", shopping_list=").append(shopping_list);
    // The leading ", " of the first field appended is replaced by the class prefix; with every
    // field null the result is "CPBMealPlanStateRequest{}".
    return builder.replace(0, 2, "CPBMealPlanStateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBMealPlanStateRequest, Builder> {
    public CPBMealPlanState from_state;

    public CPBMealPlanState to_state;

    public CPBShoppingList shopping_list;

    public Builder() {
    }

    public Builder from_state(CPBMealPlanState from_state) {
      this.from_state = from_state;
      return this;
    }

    public Builder to_state(CPBMealPlanState to_state) {
      this.to_state = to_state;
      return this;
    }

    public Builder shopping_list(CPBShoppingList shopping_list) {
      this.shopping_list = shopping_list;
      return this;
    }

    @Override
    public CPBMealPlanStateRequest build() {
      return new CPBMealPlanStateRequest(from_state, to_state, shopping_list, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBMealPlanStateRequest extends ProtoAdapter<CPBMealPlanStateRequest> {
    ProtoAdapter_CPBMealPlanStateRequest() {
      // LENGTH_DELIMITED because the message carries a length prefix whenever it is nested.
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealPlanStateRequest.class);
    }

    @Override
    public int encodedSize(CPBMealPlanStateRequest value) {
      // Null fields add nothing; the shopping list's size includes its tag and its nested length
      // prefix.
      return (value.from_state != null ? CPBMealPlanState.ADAPTER.encodedSizeWithTag(1, value.from_state) : 0)
          + (value.to_state != null ? CPBMealPlanState.ADAPTER.encodedSizeWithTag(2, value.to_state) : 0)
          + (value.shopping_list != null ? CPBShoppingList.ADAPTER.encodedSizeWithTag(3, value.shopping_list) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealPlanStateRequest value) throws IOException {
      if (value.from_state != null) CPBMealPlanState.ADAPTER.encodeWithTag(writer, 1, value.from_state);
      if (value.to_state != null) CPBMealPlanState.ADAPTER.encodeWithTag(writer, 2, value.to_state);
      if (value.shopping_list != null) CPBShoppingList.ADAPTER.encodeWithTag(writer, 3, value.shopping_list);
      // Raw unknown bytes, including any kept state numbers, follow the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealPlanStateRequest decode(ProtoReader reader) throws IOException {
      CPBMealPlanStateRequest.Builder builder = new CPBMealPlanStateRequest.Builder();
      // The token from beginMessage must go back to endMessage so reading stops at this message's
      // end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // The adapter throws when fromValue returns null; e.g. a tag-1 value of 7 leaves
            // from_state null and is stored as unknown field 1 with varint 7.
            try {
              builder.from_state(CPBMealPlanState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.to_state(CPBMealPlanState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The nested list is decoded whole; a repeated tag 3 replaces the earlier list rather
          // than merging with it.
          case 3: builder.shopping_list(CPBShoppingList.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read in its raw encoding and kept, so the field survives a round
            // trip.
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
    public CPBMealPlanStateRequest redact(CPBMealPlanStateRequest value) {
      Builder builder = value.newBuilder();
      // The nested list goes through its own redaction before this message drops its unknown
      // fields.
      if (builder.shopping_list != null) builder.shopping_list = CPBShoppingList.ADAPTER.redact(builder.shopping_list);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
