/*
 * Immutable Wire protobuf message carrying the result of a password-reset token lookup: an email,
 * the token string, a state enum and a nested CPBDateTimeUtc expiry. Values are collected in the
 * mutable Builder and fixed by build(). The private adapter exposed as ADAPTER encodes every
 * non-null field under its tag and then replays any unknown fields kept from decoding, so
 * unrecognised data survives a round trip. The nested enum maps its three states to the wire
 * numbers 1 to 3.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CPBPasswordTokenResponse extends Message<CPBPasswordTokenResponse, CPBPasswordTokenResponse.Builder> {
  public static final ProtoAdapter<CPBPasswordTokenResponse> ADAPTER = new ProtoAdapter_CPBPasswordTokenResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never substitutes these DEFAULT_ values. An absent field stays null and is
   * left out of the encoding.
   */
  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_RESET_TOKEN = "";

  public static final CPBResetTokenState DEFAULT_STATE = CPBResetTokenState.VALID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reset_token;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBPasswordTokenResponse$CPBResetTokenState#ADAPTER"
  )
  public final CPBResetTokenState state;

  /**
   * These tag numbers must match the literal tags used in encodedSize, encode and decode below.
   */
  @WireField(
      tag = 4,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc expiration_time;

  public CPBPasswordTokenResponse(String email, String reset_token, CPBResetTokenState state, CPBDateTimeUtc expiration_time) {
    this(email, reset_token, state, expiration_time, ByteString.EMPTY);
  }

  public CPBPasswordTokenResponse(String email, String reset_token, CPBResetTokenState state, CPBDateTimeUtc expiration_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.reset_token = reset_token;
    this.state = state;
    this.expiration_time = expiration_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.reset_token = reset_token;
    builder.state = state;
    builder.expiration_time = expiration_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBPasswordTokenResponse)) return false;
    CPBPasswordTokenResponse o = (CPBPasswordTokenResponse) other;
    // Unknown fields take part in the comparison, so two messages with equal known fields but
    // different unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(reset_token, o.reset_token)
        && Internal.equals(state, o.state)
        && Internal.equals(expiration_time, o.expiration_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that truly works out to 0 is recomputed on every call. Each step multiplies the running
    // result by 37 and adds the next field's hash, with a null field counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (reset_token != null ? reset_token.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (expiration_time != null ? expiration_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (reset_token != null) builder.append(", reset_token=").append(reset_token);
    if (state != null) builder.append(", state=").append(state);
    if (expiration_time != null) builder.append(", expiration_time=").append(expiration_time);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name and brace. For example, email "a" alone gives
    // "CPBPasswordTokenResponse{email=a}". With every field null the buffer is empty, replace
    // clamps its end to 0, and the result is "CPBPasswordTokenResponse{}".
    return builder.replace(0, 2, "CPBPasswordTokenResponse{").append('}').toString();
  }

  public enum CPBResetTokenState implements WireEnum {
    VALID(1),

    INVALID(2),

    EXPIRED(3);

    /**
     * EnumAdapter calls fromValue for each decoded number. A null return makes it throw
     * EnumConstantNotFoundException, which decode below catches.
     */
    public static final ProtoAdapter<CPBResetTokenState> ADAPTER = new com.squareup.wire.EnumAdapter<CPBResetTokenState>(CPBResetTokenState.class) { @Override protected CPBResetTokenState fromValue(int value) { return CPBResetTokenState.fromValue(value); } };

    private final int value;

    CPBResetTokenState(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CPBResetTokenState fromValue(int value) {
      // Numbers outside 1 to 3, including 0, return null rather than throwing.
      switch(value) {
        case 1: return VALID;
        case 2: return INVALID;
        case 3: return EXPIRED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<CPBPasswordTokenResponse, Builder> {
    public String email;

    public String reset_token;

    public CPBResetTokenState state;

    public CPBDateTimeUtc expiration_time;

    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder reset_token(String reset_token) {
      this.reset_token = reset_token;
      return this;
    }

    public Builder state(CPBResetTokenState state) {
      this.state = state;
      return this;
    }

    public Builder expiration_time(CPBDateTimeUtc expiration_time) {
      this.expiration_time = expiration_time;
      return this;
    }

    @Override
    public CPBPasswordTokenResponse build() {
      return new CPBPasswordTokenResponse(email, reset_token, state, expiration_time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBPasswordTokenResponse extends ProtoAdapter<CPBPasswordTokenResponse> {
    ProtoAdapter_CPBPasswordTokenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBPasswordTokenResponse.class);
    }

    @Override
    public int encodedSize(CPBPasswordTokenResponse value) {
      // The size must agree with encode field for field. Null fields add 0 bytes, and unknown
      // fields count at their raw size because encode writes them verbatim.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.reset_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.reset_token) : 0)
          + (value.state != null ? CPBResetTokenState.ADAPTER.encodedSizeWithTag(3, value.state) : 0)
          + (value.expiration_time != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(4, value.expiration_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBPasswordTokenResponse value) throws IOException {
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.reset_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reset_token);
      if (value.state != null) CPBResetTokenState.ADAPTER.encodeWithTag(writer, 3, value.state);
      if (value.expiration_time != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 4, value.expiration_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBPasswordTokenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1 at
      // the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value wins, because each setter simply assigns.
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.reset_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.state(CPBResetTokenState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 7, leaves state null. The number is
              // instead kept as unknown field 3 with VARINT encoding and value 7, so encoding the
              // result writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.expiration_time(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          default: {
            // Tags this message does not declare are read raw according to their peeked wire
            // encoding and stored, so they are written back on re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBPasswordTokenResponse redact(CPBPasswordTokenResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested expiry goes through its own adapter's redact. The copy keeps email, token
      // and state as they were and drops every unknown field.
      if (builder.expiration_time != null) builder.expiration_time = CPBDateTimeUtc.ADAPTER.redact(builder.expiration_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
