/*
 * Holds a label, a match type and a name as an immutable Wire protobuf message, with a Builder and
 * an adapter that sizes, encodes, decodes and redacts it. Each of the three fields is optional:
 * encoding skips any null field and then appends the unknown fields unchanged. While decoding, a
 * match_type number that CPBIngredientMatchType does not define is kept as an unknown varint field
 * instead of failing the decode. equals and hashCode cover all three fields plus the unknown
 * fields.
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

//
// A 'match' represents an ingredient label matched to a name by a matching 'type'
//
public final class CPBIngredientMatch extends Message<CPBIngredientMatch, CPBIngredientMatch.Builder> {
  public static final ProtoAdapter<CPBIngredientMatch> ADAPTER = new ProtoAdapter_CPBIngredientMatch();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the builder or the decoder shown here; a field that
   * is never set stays null.
   */
  public static final String DEFAULT_LABEL = "";

  public static final CPBIngredientMatchType DEFAULT_MATCH_TYPE = CPBIngredientMatchType.EXACT;

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  /**
   * Tag 2 is encoded as the enum's wire number, which is 0 for EXACT and 1 for FUZZY.
   */
  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBIngredientMatchType#ADAPTER"
  )
  public final CPBIngredientMatchType match_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  public CPBIngredientMatch(String label, CPBIngredientMatchType match_type, String name) {
    this(label, match_type, name, ByteString.EMPTY);
  }

  /**
   * Takes the three fields as given, with no null checks, so any of them may be null.
   */
  public CPBIngredientMatch(String label, CPBIngredientMatchType match_type, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.label = label;
    this.match_type = match_type;
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three fields and the unknown fields, so an unchanged build() gives an equal
    // message.
    Builder builder = new Builder();
    builder.label = label;
    builder.match_type = match_type;
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBIngredientMatch)) return false;
    CPBIngredientMatch o = (CPBIngredientMatch) other;
    // Internal.equals treats two nulls as equal, so two matches with every field unset compare
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(label, o.label)
        && Internal.equals(match_type, o.match_type)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    // Starts from the unknown fields and folds in each field with multiplier 37 in declaration
    // order; null fields add 0. The result is cached in the inherited hashCode field, where 0
    // means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (match_type != null ? match_type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (label != null) builder.append(", label=").append(label);
    if (match_type != null) builder.append(", match_type=").append(match_type);
    if (name != null) builder.append(", name=").append(name);
    // Only non-null fields appear; each starts with ", ", and replacing the first two characters
    // inserts the prefix. With only name "salt" set, the output is
    // "CPBIngredientMatch{name=salt}".
    return builder.replace(0, 2, "CPBIngredientMatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBIngredientMatch, Builder> {
    public String label;

    public CPBIngredientMatchType match_type;

    public String name;

    public Builder() {
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder match_type(CPBIngredientMatchType match_type) {
      this.match_type = match_type;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public CPBIngredientMatch build() {
      return new CPBIngredientMatch(label, match_type, name, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBIngredientMatch extends ProtoAdapter<CPBIngredientMatch> {
    ProtoAdapter_CPBIngredientMatch() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBIngredientMatch.class);
    }

    @Override
    public int encodedSize(CPBIngredientMatch value) {
      // Each null field adds 0; the total has to equal the bytes encode writes, unknown fields
      // included.
      return (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.label) : 0)
          + (value.match_type != null ? CPBIngredientMatchType.ADAPTER.encodedSizeWithTag(2, value.match_type) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBIngredientMatch value) throws IOException {
      // Fields are written in tag order 1, 2, 3, and the unknown fields always come last.
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label);
      if (value.match_type != null) CPBIngredientMatchType.ADAPTER.encodeWithTag(writer, 2, value.match_type);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBIngredientMatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties endMessage to this message's bounds; the loop stops when nextTag returns
      // -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // For an undefined number such as 5, fromValue returns null and the adapter throws
            // EnumConstantNotFoundException. The number is then stored as an unknown varint field
            // under tag 2, so it is encoded again, and match_type keeps any value set earlier or
            // stays null.
            try {
              builder.match_type(CPBIngredientMatchType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded by their wire type and kept, so they survive a later encode.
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
    public CPBIngredientMatch redact(CPBIngredientMatch value) {
      // The three declared fields are kept as they are, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
