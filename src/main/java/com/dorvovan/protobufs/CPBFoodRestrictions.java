/*
 * Carries a list of ingredient names as an immutable Wire protobuf message and converts it to and
 * from the wire format. The constructor stores an immutable copy of the given list, while
 * newBuilder gives the Builder a mutable copy, so edits made through the builder never reach the
 * original message. The adapter writes each string as a separate field-1 entry. decode appends one
 * string for each field-1 entry it meets, keeping wire order.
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

public final class CPBFoodRestrictions extends Message<CPBFoodRestrictions, CPBFoodRestrictions.Builder> {
  public static final ProtoAdapter<CPBFoodRestrictions> ADAPTER = new ProtoAdapter_CPBFoodRestrictions();

  private static final long serialVersionUID = 0L;

  /**
   * A list of strings, where each string is the name of an ingredient that the user does not want
   * to consume.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> banned_ingredients;

  public CPBFoodRestrictions(List<String> banned_ingredients) {
    this(banned_ingredients, ByteString.EMPTY);
  }

  public CPBFoodRestrictions(List<String> banned_ingredients, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list do not alter this message.
    this.banned_ingredients = Internal.immutableCopyOf("banned_ingredients", banned_ingredients);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets callers add to the builder's list without touching this message's list.
    builder.banned_ingredients = Internal.copyOf("banned_ingredients", banned_ingredients);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBFoodRestrictions)) return false;
    CPBFoodRestrictions o = (CPBFoodRestrictions) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(banned_ingredients, o.banned_ingredients);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list counts as 1, the same value List.hashCode gives for an empty list; the result
      // is cached like in the other messages.
      result = result * 37 + (banned_ingredients != null ? banned_ingredients.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (banned_ingredients != null) builder.append(", banned_ingredients=").append(banned_ingredients);
    // Only null is skipped, so an empty list still prints as "banned_ingredients=[]"; the replace
    // turns the leading ", " into the class name.
    return builder.replace(0, 2, "CPBFoodRestrictions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBFoodRestrictions, Builder> {
    public List<String> banned_ingredients;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly.
      banned_ingredients = Internal.newMutableList();
    }

    /**
     * A list of strings, where each string is the name of an ingredient that the user does not want
     * to consume.
     */
    public Builder banned_ingredients(List<String> banned_ingredients) {
      // Checks that no element is null before storing; the list is kept by reference here and is
      // only copied when build runs the constructor.
      Internal.checkElementsNotNull(banned_ingredients);
      this.banned_ingredients = banned_ingredients;
      return this;
    }

    @Override
    public CPBFoodRestrictions build() {
      return new CPBFoodRestrictions(banned_ingredients, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBFoodRestrictions extends ProtoAdapter<CPBFoodRestrictions> {
    ProtoAdapter_CPBFoodRestrictions() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBFoodRestrictions.class);
    }

    @Override
    public int encodedSize(CPBFoodRestrictions value) {
      // Each element adds a tag, a length prefix and its UTF-8 bytes; for example, ["egg", "milk"]
      // gives (1+1+3) + (1+1+4) = 11 bytes, plus the unknown fields.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.banned_ingredients)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBFoodRestrictions value) throws IOException {
      if (value.banned_ingredients != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.banned_ingredients);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBFoodRestrictions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field-1 entry holds a single string, so repeated tags build up the list in
          // arrival order.
          case 1: builder.banned_ingredients.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public CPBFoodRestrictions redact(CPBFoodRestrictions value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
