/*
 * Wire protobuf message for a user record with ten tagged fields: an id, four strings, two
 * unsigned integers, a nested CPBFoodRestrictions message, a repeated list of household ids and a
 * date-of-birth string. Each single-valued field is nullable, and null means absent: encodedSize()
 * and encode() skip it, and decode() leaves it null when its tag never appears. Values flow from
 * the Builder into the constructor, which copies the household list. newBuilder() reverses this,
 * so a message is changed by copying it into a builder and building again. The nested adapter
 * decodes tag by tag into a Builder and keeps unrecognized tags as raw unknown fields.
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

public final class CPBUser extends Message<CPBUser, CPBUser.Builder> {
  public static final ProtoAdapter<CPBUser> ADAPTER = new ProtoAdapter_CPBUser();

  private static final long serialVersionUID = 0L;

  /**
   * Zero and empty values for the single-valued fields; build() does not put these in for unset
   * fields, so an unset field stays null.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final String DEFAULT_FULL_NAME = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final Integer DEFAULT_AGE = 0;

  public static final Integer DEFAULT_GENDER = 0;

  public static final String DEFAULT_DATE_OF_BIRTH = "";

  /**
   * SINT64 is a zigzag varint, so small negative ids take as few bytes as small positive ones: 0
   * maps to 0, -1 to 1 and 1 to 2 before varint encoding.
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
  public final String email;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  /**
   * Although marked deprecated, age keeps tag 6 and is still sized, encoded and decoded exactly
   * like gender.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Deprecated
  public final Integer age;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gender;

  @WireField(
      tag = 8,
      adapter = "com.dorvovan.protobufs.CPBFoodRestrictions#ADAPTER"
  )
  public final CPBFoodRestrictions food_restrictions;

  /**
   * Written through asRepeated(), so each id gets its own tag-9 entry; decode() appends every
   * tag-9 value it reads, in wire order.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> household_ids;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String date_of_birth;

  public CPBUser(Long id, String email, String password, String full_name, String nickname, Integer age, Integer gender, CPBFoodRestrictions food_restrictions, List<Long> household_ids, String date_of_birth) {
    this(id, email, password, full_name, nickname, age, gender, food_restrictions, household_ids, date_of_birth, ByteString.EMPTY);
  }

  public CPBUser(Long id, String email, String password, String full_name, String nickname, Integer age, Integer gender, CPBFoodRestrictions food_restrictions, List<Long> household_ids, String date_of_birth, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.email = email;
    this.password = password;
    this.full_name = full_name;
    this.nickname = nickname;
    this.age = age;
    this.gender = gender;
    this.food_restrictions = food_restrictions;
    // The list is the only field copied; every other field keeps the reference passed in.
    this.household_ids = Internal.immutableCopyOf("household_ids", household_ids);
    this.date_of_birth = date_of_birth;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.email = email;
    builder.password = password;
    builder.full_name = full_name;
    builder.nickname = nickname;
    builder.age = age;
    builder.gender = gender;
    builder.food_restrictions = food_restrictions;
    // Gives the builder its own mutable copy, so adding ids through it does not touch this
    // message's list.
    builder.household_ids = Internal.copyOf("household_ids", household_ids);
    builder.date_of_birth = date_of_birth;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBUser)) return false;
    CPBUser o = (CPBUser) other;
    // Unknown fields take part in equality, so two users with identical known fields but different
    // unrecognized bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(email, o.email)
        && Internal.equals(password, o.password)
        && Internal.equals(full_name, o.full_name)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(age, o.age)
        && Internal.equals(gender, o.gender)
        && Internal.equals(food_restrictions, o.food_restrictions)
        && Internal.equals(household_ids, o.household_ids)
        && Internal.equals(date_of_birth, o.date_of_birth);
  }

  @Override
  public int hashCode() {
    // Cached in the field inherited from Message, where 0 means not yet computed. For example,
    // with only id = 5 set and the unknown bytes hashing to h, the id step gives h*37 + 5, and
    // each later step multiplies by 37 and adds that field's share.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (full_name != null ? full_name.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (age != null ? age.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (food_restrictions != null ? food_restrictions.hashCode() : 0);
      // An absent list adds 1, while each absent single field adds 0.
      result = result * 37 + (household_ids != null ? household_ids.hashCode() : 1);
      result = result * 37 + (date_of_birth != null ? date_of_birth.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (email != null) builder.append(", email=").append(email);
    if (password != null) builder.append(", password=").append(password);
    if (full_name != null) builder.append(", full_name=").append(full_name);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (age != null) builder.append(", age=").append(age);
    if (gender != null) builder.append(", gender=").append(gender);
    if (food_restrictions != null) builder.append(", food_restrictions=").append(food_restrictions);
    if (household_ids != null) builder.append(", household_ids=").append(household_ids);
    if (date_of_birth != null) builder.append(", date_of_birth=").append(date_of_birth);
    // Overwrites the leading ", " of the first present field with the class name. A user built
    // with only id = 7 prints as "CPBUser{id=7, household_ids=[]}", because the builder's list is
    // never null and is printed even when empty.
    return builder.replace(0, 2, "CPBUser{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBUser extends ProtoAdapter<CPBUser> {
    ProtoAdapter_CPBUser() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBUser.class);
    }

    @Override
    public int encodedSize(CPBUser value) {
      // Sums the tagged size of each present field; the household list is sized without a null
      // check, and an empty list adds nothing. The total must match the bytes encode() writes,
      // because a length-delimited parent writes this size ahead of those bytes.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.email) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.password) : 0)
          + (value.full_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.full_name) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname) : 0)
          + (value.age != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.age) : 0)
          + (value.gender != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.gender) : 0)
          + (value.food_restrictions != null ? CPBFoodRestrictions.ADAPTER.encodedSizeWithTag(8, value.food_restrictions) : 0)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(9, value.household_ids)
          + (value.date_of_birth != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.date_of_birth) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBUser value) throws IOException {
      // Fields are written in tag order 1 to 10, then the unknown bytes are appended unchanged, so
      // decoding and re-encoding keeps fields this class does not know.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password);
      if (value.full_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
      if (value.age != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.age);
      if (value.gender != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.gender);
      if (value.food_restrictions != null) CPBFoodRestrictions.ADAPTER.encodeWithTag(writer, 8, value.food_restrictions);
      if (value.household_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 9, value.household_ids);
      if (value.date_of_birth != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.date_of_birth);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1 at the end of this message. A single-valued tag seen
      // twice keeps the last value because its setter overwrites, while tag 9 accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.full_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.age(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.gender(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.food_restrictions(CPBFoodRestrictions.ADAPTER.decode(reader)); break;
          case 9: builder.household_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          case 10: builder.date_of_birth(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are decoded according to their wire encoding and stored on the builder,
          // so build() carries them into unknownFields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing with the token from beginMessage() returns the reader to the enclosing message,
      // for example when this user is nested inside CPBUserResponse.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBUser redact(CPBUser value) {
      Builder builder = value.newBuilder();
      // Only food_restrictions goes through its own adapter's redact(); the other fields are
      // copied as they are, and unknown fields are dropped.
      if (builder.food_restrictions != null) builder.food_restrictions = CPBFoodRestrictions.ADAPTER.redact(builder.food_restrictions);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose public fields are filled by decode() and newBuilder(). Each build()
   * call creates a new message from the current values, so one builder can produce several users.
   */
  public static final class Builder extends Message.Builder<CPBUser, Builder> {
    public Long id;

    public String email;

    public String password;

    public String full_name;

    public String nickname;

    public Integer age;

    public Integer gender;

    public CPBFoodRestrictions food_restrictions;

    public List<Long> household_ids;

    public String date_of_birth;

    public Builder() {
      // Starts with an empty mutable list, so decode() can append household ids without a null
      // check.
      household_ids = Internal.newMutableList();
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder full_name(String full_name) {
      this.full_name = full_name;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    @Deprecated
    public Builder age(Integer age) {
      this.age = age;
      return this;
    }

    public Builder gender(Integer gender) {
      this.gender = gender;
      return this;
    }

    public Builder food_restrictions(CPBFoodRestrictions food_restrictions) {
      this.food_restrictions = food_restrictions;
      return this;
    }

    /**
     * Keeps the caller's list itself after checking its elements, so changes to that list before
     * build() reach the message.
     */
    public Builder household_ids(List<Long> household_ids) {
      Internal.checkElementsNotNull(household_ids);
      this.household_ids = household_ids;
      return this;
    }

    public Builder date_of_birth(String date_of_birth) {
      this.date_of_birth = date_of_birth;
      return this;
    }

    @Override
    public CPBUser build() {
      // Arguments must follow the constructor's parameter order; swapping two of the String fields
      // here would still compile but would put values in the wrong fields.
      return new CPBUser(id, email, password, full_name, nickname, age, gender, food_restrictions, household_ids, date_of_birth, buildUnknownFields());
    }
  }
}
