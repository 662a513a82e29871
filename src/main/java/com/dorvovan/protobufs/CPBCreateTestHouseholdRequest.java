/*
 * Holds a request of eight optional fields as an immutable protobuf message on the Wire runtime:
 * email and password strings, an enum members value, a boolean, an unsigned count and three auth
 * strings. A Builder handles construction and a nested ADAPTER handles encoding, decoding and
 * redaction. Values flow from Builder setters or decode into the constructor, and newBuilder
 * copies them back out. Tags run 1 to 7 plus 9, and tag 9 is declared, encoded and hashed between
 * tags 4 and 5. Fields the adapter does not recognise, including enum numbers with no constant,
 * are kept as raw unknown-field bytes so a decode and re-encode preserves them.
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

public final class CPBCreateTestHouseholdRequest extends Message<CPBCreateTestHouseholdRequest, CPBCreateTestHouseholdRequest.Builder> {
  public static final ProtoAdapter<CPBCreateTestHouseholdRequest> ADAPTER = new ProtoAdapter_CPBCreateTestHouseholdRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final CPBTestHouseholdMembers DEFAULT_MEMBERS = CPBTestHouseholdMembers.DOE;

  public static final Boolean DEFAULT_CREATE_MEAL_PLAN = true;

  public static final Integer DEFAULT_NUMBER_OF_RECEIPT_ITEMS_REQUIRING_VERIFICATION = 0;

  public static final String DEFAULT_AUTH_TOKEN = "";

  public static final String DEFAULT_AUTH_EMAIL = "";

  public static final String DEFAULT_AUTH_PASSWORD = "";

  /**
   * Null marks an absent field, and this holds for all eight: encodedSize, encode, hashCode and
   * toString skip it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBTestHouseholdMembers#ADAPTER"
  )
  public final CPBTestHouseholdMembers members;

  /**
   * BOOL is written as a single varint byte, 0 or 1, under tag 4.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean create_meal_plan;

  /**
   * Tag 9 here, although declared fifth. UINT32 values are held in a Java Integer, so a wire value
   * of 4294967295 reads back as -1.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer number_of_receipt_items_requiring_verification;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_token;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_email;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_password;

  public CPBCreateTestHouseholdRequest(String email, String password, CPBTestHouseholdMembers members, Boolean create_meal_plan, Integer number_of_receipt_items_requiring_verification, String auth_token, String auth_email, String auth_password) {
    // Short form for new messages, which carry no unknown fields.
    this(email, password, members, create_meal_plan, number_of_receipt_items_requiring_verification, auth_token, auth_email, auth_password, ByteString.EMPTY);
  }

  public CPBCreateTestHouseholdRequest(String email, String password, CPBTestHouseholdMembers members, Boolean create_meal_plan, Integer number_of_receipt_items_requiring_verification, String auth_token, String auth_email, String auth_password, ByteString unknownFields) {
    // The superclass stores the unknown-field bytes and returns them through unknownFields().
    super(ADAPTER, unknownFields);
    this.email = email;
    this.password = password;
    this.members = members;
    this.create_meal_plan = create_meal_plan;
    this.number_of_receipt_items_requiring_verification = number_of_receipt_items_requiring_verification;
    this.auth_token = auth_token;
    this.auth_email = auth_email;
    this.auth_password = auth_password;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eight fields and then the unknown bytes, so newBuilder().build() equals this
    // message.
    Builder builder = new Builder();
    builder.email = email;
    builder.password = password;
    builder.members = members;
    builder.create_meal_plan = create_meal_plan;
    builder.number_of_receipt_items_requiring_verification = number_of_receipt_items_requiring_verification;
    builder.auth_token = auth_token;
    builder.auth_email = auth_email;
    builder.auth_password = auth_password;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCreateTestHouseholdRequest)) return false;
    CPBCreateTestHouseholdRequest o = (CPBCreateTestHouseholdRequest) other;
    // Unknown fields are compared first and count toward equality, so identical known fields with
    // different retained bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(password, o.password)
        && Internal.equals(members, o.members)
        && Internal.equals(create_meal_plan, o.create_meal_plan)
        && Internal.equals(number_of_receipt_items_requiring_verification, o.number_of_receipt_items_requiring_verification)
        && Internal.equals(auth_token, o.auth_token)
        && Internal.equals(auth_email, o.auth_email)
        && Internal.equals(auth_password, o.auth_password);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is Message's cache field, and 0 means not yet computed, so a real hash of 0 is
    // recomputed each call. Fields are folded by 37 in declaration order, with the tag-9 count
    // fifth. Moving a line changes the hash value but not its consistency with equals.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (members != null ? members.hashCode() : 0);
      result = result * 37 + (create_meal_plan != null ? create_meal_plan.hashCode() : 0);
      result = result * 37 + (number_of_receipt_items_requiring_verification != null ? number_of_receipt_items_requiring_verification.hashCode() : 0);
      result = result * 37 + (auth_token != null ? auth_token.hashCode() : 0);
      result = result * 37 + (auth_email != null ? auth_email.hashCode() : 0);
      result = result * 37 + (auth_password != null ? auth_password.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (password != null) builder.append(", password=").append(password);
    if (members != null) builder.append(", members=").append(members);
    if (create_meal_plan != null) builder.append(", create_meal_plan=").append(create_meal_plan);
    if (number_of_receipt_items_requiring_verification != null) builder.append(", number_of_receipt_items_requiring_verification=").append(number_of_receipt_items_requiring_verification);
    if (auth_token != null) builder.append(", auth_token=").append(auth_token);
    if (auth_email != null) builder.append(", auth_email=").append(auth_email);
    if (auth_password != null) builder.append(", auth_password=").append(auth_password);
    // Removes the leading ", " of the first present field. For example, with only email set to a,
    // ", email=a" becomes "CPBCreateTestHouseholdRequest{email=a}".
    return builder.replace(0, 2, "CPBCreateTestHouseholdRequest{").append('}').toString();
  }

  /**
   * Mutable holder whose setters return this for chaining. newBuilder fills its public fields
   * directly.
   */
  public static final class Builder extends Message.Builder<CPBCreateTestHouseholdRequest, Builder> {
    public String email;

    public String password;

    public CPBTestHouseholdMembers members;

    public Boolean create_meal_plan;

    public Integer number_of_receipt_items_requiring_verification;

    public String auth_token;

    public String auth_email;

    public String auth_password;

    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder members(CPBTestHouseholdMembers members) {
      this.members = members;
      return this;
    }

    public Builder create_meal_plan(Boolean create_meal_plan) {
      this.create_meal_plan = create_meal_plan;
      return this;
    }

    public Builder number_of_receipt_items_requiring_verification(Integer number_of_receipt_items_requiring_verification) {
      this.number_of_receipt_items_requiring_verification = number_of_receipt_items_requiring_verification;
      return this;
    }

    public Builder auth_token(String auth_token) {
      this.auth_token = auth_token;
      return this;
    }

    public Builder auth_email(String auth_email) {
      this.auth_email = auth_email;
      return this;
    }

    public Builder auth_password(String auth_password) {
      this.auth_password = auth_password;
      return this;
    }

    @Override
    public CPBCreateTestHouseholdRequest build() {
      // Unknown fields added during decode, including enum numbers with no constant, are packed
      // into bytes here.
      return new CPBCreateTestHouseholdRequest(email, password, members, create_meal_plan, number_of_receipt_items_requiring_verification, auth_token, auth_email, auth_password, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCreateTestHouseholdRequest extends ProtoAdapter<CPBCreateTestHouseholdRequest> {
    ProtoAdapter_CPBCreateTestHouseholdRequest() {
      // Length-delimited means that when nested, this message is written as a length prefix plus
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CPBCreateTestHouseholdRequest.class);
    }

    @Override
    public int encodedSize(CPBCreateTestHouseholdRequest value) {
      // Must equal the byte count encode writes, or a length prefix built from it will disagree
      // with the bytes. Each present field costs its tag plus its value; for example,
      // create_meal_plan under tag 4 costs one key byte (4<<3 = 32) and one value byte, and the
      // unknown bytes are added on top.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.password) : 0)
          + (value.members != null ? CPBTestHouseholdMembers.ADAPTER.encodedSizeWithTag(3, value.members) : 0)
          + (value.create_meal_plan != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.create_meal_plan) : 0)
          + (value.number_of_receipt_items_requiring_verification != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.number_of_receipt_items_requiring_verification) : 0)
          + (value.auth_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.auth_token) : 0)
          + (value.auth_email != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.auth_email) : 0)
          + (value.auth_password != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.auth_password) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCreateTestHouseholdRequest value) throws IOException {
      // Writes in declaration order, so tag 9 lands between tags 4 and 5. Protobuf readers match
      // fields by tag, so the order does not affect decoding.
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      if (value.members != null) CPBTestHouseholdMembers.ADAPTER.encodeWithTag(writer, 3, value.members);
      if (value.create_meal_plan != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.create_meal_plan);
      if (value.number_of_receipt_items_requiring_verification != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.number_of_receipt_items_requiring_verification);
      if (value.auth_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.auth_token);
      if (value.auth_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auth_email);
      if (value.auth_password != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.auth_password);
      // The unknown bytes already carry their tags and are written last, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCreateTestHouseholdRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token marking the end of this message's bytes. nextTag returns -1
      // there, and endMessage(token) must close the same message. A tag repeated on the wire keeps
      // its last value, because each setter overwrites the earlier one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no CPBTestHouseholdMembers constant throws
          // EnumConstantNotFoundException. The number is then stored as a VARINT unknown field
          // under tag 3, so re-encoding still emits it. members stays as it was: null, unless an
          // earlier tag 3 set it.
          case 3: {
            try {
              builder.members(CPBTestHouseholdMembers.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.create_meal_plan(ProtoAdapter.BOOL.decode(reader)); break;
          // Cases are matched by value, so tag 9 works in any position. Tag 8 has no case and
          // falls to default like any other unrecognised tag.
          case 9: builder.number_of_receipt_items_requiring_verification(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.auth_token(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.auth_email(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.auth_password(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The raw adapter for the peeked wire type reads the value so it can be stored with
            // its tag and encoding.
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
    public CPBCreateTestHouseholdRequest redact(CPBCreateTestHouseholdRequest value) {
      // Keeps the known fields exactly as they are and drops only the unknown fields before
      // rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
