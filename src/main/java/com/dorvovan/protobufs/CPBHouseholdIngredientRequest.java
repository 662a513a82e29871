/*
 * Wraps one required CPBHouseholdIngredient under field tag 1 as an immutable Wire protobuf
 * message. Changes go through newBuilder, which copies the field and any kept unknown fields into
 * a Builder whose build rejects a missing ingredient. The nested ProtoAdapter is the codec. Its
 * decode fills a Builder tag by tag and finishes with build. Its encode writes tag 1 and then
 * replays the unknown bytes, and its redact drops unknown fields and passes the ingredient to that
 * type's own adapter.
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

public final class CPBHouseholdIngredientRequest extends Message<CPBHouseholdIngredientRequest, CPBHouseholdIngredientRequest.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec instance; the constructors hand it to Message so the inherited serialization
   * methods use this adapter.
   */
  public static final ProtoAdapter<CPBHouseholdIngredientRequest> ADAPTER = new ProtoAdapter_CPBHouseholdIngredientRequest();

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBHouseholdIngredient#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final CPBHouseholdIngredient ingredient;

  public CPBHouseholdIngredientRequest(CPBHouseholdIngredient ingredient) {
    this(ingredient, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class does not know, so a decode-then-encode round
   * trip keeps them. The one-argument constructor passes ByteString.EMPTY. This constructor does
   * not check ingredient for null; only Builder.build does.
   */
  public CPBHouseholdIngredientRequest(CPBHouseholdIngredient ingredient, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ingredient = ingredient;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ingredient = ingredient;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBHouseholdIngredientRequest)) return false;
    CPBHouseholdIngredientRequest o = (CPBHouseholdIngredientRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ingredient, o.ingredient);
  }

  @Override
  public int hashCode() {
    // hashCode is the lazy cache inherited from Message, where 0 means not yet computed; a hash
    // that really is 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ingredient != null ? ingredient.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ", and the first two characters are then
    // replaced by the class name and brace. For example, ", ingredient=X" becomes
    // "CPBHouseholdIngredientRequest{ingredient=X}". With a null ingredient the buffer is empty,
    // and the replace gives "CPBHouseholdIngredientRequest{}".
    if (ingredient != null) builder.append(", ingredient=").append(ingredient);
    return builder.replace(0, 2, "CPBHouseholdIngredientRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBHouseholdIngredientRequest, Builder> {
    public CPBHouseholdIngredient ingredient;

    public Builder ingredient(CPBHouseholdIngredient ingredient) {
      this.ingredient = ingredient;
      return this;
    }

    @Override
    public CPBHouseholdIngredientRequest build() {
      // Enforces the REQUIRED label. decode also ends in build, so input bytes that lack tag 1
      // fail here instead of producing a message with a null ingredient.
      if (ingredient == null) {
        throw Internal.missingRequiredFields(ingredient, "ingredient");
      }
      return new CPBHouseholdIngredientRequest(ingredient, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBHouseholdIngredientRequest extends ProtoAdapter<CPBHouseholdIngredientRequest> {
    ProtoAdapter_CPBHouseholdIngredientRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBHouseholdIngredientRequest.class);
    }

    @Override
    public int encodedSize(CPBHouseholdIngredientRequest value) {
      // The result must equal the number of bytes encode writes, because an enclosing message
      // writes this length before the body. Unknown fields add their raw size unchanged.
      return CPBHouseholdIngredient.ADAPTER.encodedSizeWithTag(1, value.ingredient)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBHouseholdIngredientRequest value) throws IOException {
      CPBHouseholdIngredient.ADAPTER.encodeWithTag(writer, 1, value.ingredient);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBHouseholdIngredientRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ingredient(CPBHouseholdIngredient.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored on the
            // builder, which build packs into unknownFields.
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
    public CPBHouseholdIngredientRequest redact(CPBHouseholdIngredientRequest value) {
      Builder builder = value.newBuilder();
      // Lets the ingredient's adapter redact its own fields; unknown fields are cleared because
      // their meaning cannot be judged.
      if (builder.ingredient != null) builder.ingredient = CPBHouseholdIngredient.ADAPTER.redact(builder.ingredient);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
