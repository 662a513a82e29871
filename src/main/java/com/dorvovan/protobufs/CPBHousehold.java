/*
 * Represents a household with a signed 64-bit id, a name, member and visitor lists of CPBUser, an
 * optional CPBResourceId and any unrecognized fields. The nested adapter writes the fields that
 * are present in tag order 1 to 5, followed by the unknown bytes, and computes the matching size
 * beforehand. It decodes field by field into a Builder and redacts the nested messages. The
 * Builder starts both lists empty, and build() freezes them into an immutable instance;
 * newBuilder() goes the other way for edits.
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

public final class CPBHousehold extends Message<CPBHousehold, CPBHousehold.Builder> {
  public static final ProtoAdapter<CPBHousehold> ADAPTER = new ProtoAdapter_CPBHousehold();

  private static final long serialVersionUID = 0L;

  /**
   * No code in this class substitutes these defaults, so a missing id or name stays null on the
   * message.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * SINT64 uses zigzag varints, which keeps small negative ids short: -1 maps to 1 and, with the
   * one-byte key for tag 1, takes 2 bytes in all.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBUser> members;

  /**
   * Visitors use a separate tag from members, and each list keeps its own order.
   */
  @WireField(
      tag = 4,
      adapter = "com.dorvovan.protobufs.CPBUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBUser> visitors;

  @WireField(
      tag = 5,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId application_id;

  public CPBHousehold(Long id, String name, List<CPBUser> members, List<CPBUser> visitors,
      CPBResourceId application_id) {
    this(id, name, members, visitors, application_id, ByteString.EMPTY);
  }

  public CPBHousehold(Long id, String name, List<CPBUser> members, List<CPBUser> visitors,
      CPBResourceId application_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    // Only the two lists are converted to immutable form; id, name and application_id are stored
    // as given and may be null.
    this.members = Internal.immutableCopyOf("members", members);
    this.visitors = Internal.immutableCopyOf("visitors", visitors);
    this.application_id = application_id;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.members = Internal.copyOf("members", members);
    builder.visitors = Internal.copyOf("visitors", visitors);
    builder.application_id = application_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBHousehold)) return false;
    CPBHousehold o = (CPBHousehold) other;
    // Every field and the unknown fields must match. Members compare in order, so the same users
    // in a different order make households unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(members, o.members)
        && Internal.equals(visitors, o.visitors)
        && Internal.equals(application_id, o.application_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null scalars add 0 and null lists add 1, with each step multiplying by 37. A cached value
      // of 0 is treated as not yet computed.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (members != null ? members.hashCode() : 1);
      result = result * 37 + (visitors != null ? visitors.hashCode() : 1);
      result = result * 37 + (application_id != null ? application_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (members != null) builder.append(", members=").append(members);
    if (visitors != null) builder.append(", visitors=").append(visitors);
    if (application_id != null) builder.append(", application_id=").append(application_id);
    // For a household with only id 7 set, this yields CPBHousehold{id=7}, because replace removes
    // the leading ", " of the first field present.
    return builder.replace(0, 2, "CPBHousehold{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBHousehold extends ProtoAdapter<CPBHousehold> {
    ProtoAdapter_CPBHousehold() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBHousehold.class);
    }

    @Override
    public int encodedSize(CPBHousehold value) {
      // Each term mirrors the matching line in encode, and a null optional field costs 0. For
      // example, a name "abc" adds a 1-byte key, a 1-byte length and 3 bytes of body, 5 bytes in
      // all.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + CPBUser.ADAPTER.asRepeated().encodedSizeWithTag(3, value.members)
          + CPBUser.ADAPTER.asRepeated().encodedSizeWithTag(4, value.visitors)
          + (value.application_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(5, value.application_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBHousehold value) throws IOException {
      // Absent id or name produce no bytes at all rather than their default values.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.members != null) CPBUser.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.members);
      if (value.visitors != null) CPBUser.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.visitors);
      if (value.application_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 5, value.application_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBHousehold decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears twice, the later value wins because the setter overwrites the
          // earlier one.
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Members and visitors are appended one per occurrence, in the order they arrive.
          case 3: builder.members.add(CPBUser.ADAPTER.decode(reader)); break;
          case 4: builder.visitors.add(CPBUser.ADAPTER.decode(reader)); break;
          case 5: builder.application_id(CPBResourceId.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags keep their raw value and wire type, so encode writes them back
            // unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBHousehold redact(CPBHousehold value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each user and into the application id. Id and name are left as
      // they are, and unknown fields are cleared.
      Internal.redactElements(builder.members, CPBUser.ADAPTER);
      Internal.redactElements(builder.visitors, CPBUser.ADAPTER);
      if (builder.application_id != null) builder.application_id = CPBResourceId.ADAPTER.redact(builder.application_id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBHousehold, Builder> {
    public Long id;

    public String name;

    /**
     * Decode appends to these lists directly, and the setters replace them with the caller's own
     * list object.
     */
    public List<CPBUser> members;

    public List<CPBUser> visitors;

    public CPBResourceId application_id;

    public Builder() {
      members = Internal.newMutableList();
      visitors = Internal.newMutableList();
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder members(List<CPBUser> members) {
      // Checks the elements before keeping the caller's reference; the immutable form is made only
      // when build() constructs the message.
      Internal.checkElementsNotNull(members);
      this.members = members;
      return this;
    }

    public Builder visitors(List<CPBUser> visitors) {
      Internal.checkElementsNotNull(visitors);
      this.visitors = visitors;
      return this;
    }

    public Builder application_id(CPBResourceId application_id) {
      this.application_id = application_id;
      return this;
    }

    @Override
    public CPBHousehold build() {
      // Unknown fields collected by decode or newBuilder are attached to the new message here.
      return new CPBHousehold(id, name, members, visitors, application_id, buildUnknownFields());
    }
  }
}
