/*
 * Holds one optional string at tag 1 as an immutable protobuf message on the Wire runtime, and
 * converts it to and from the wire format. Messages come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag. newBuilder goes the
 * other way, so a copy can be changed and rebuilt. Tags the adapter does not know are kept as raw
 * bytes in unknownFields; encode writes them back and redact drops them.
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

public final class CPBDateTimeUtc extends Message<CPBDateTimeUtc, CPBDateTimeUtc.Builder> {
  public static final ProtoAdapter<CPBDateTimeUtc> ADAPTER = new ProtoAdapter_CPBDateTimeUtc();

  private static final long serialVersionUID = 0L;

  /**
   * build does not apply this default: an unset dt stays null and is left out of the encoding.
   */
  public static final String DEFAULT_DT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dt;

  public CPBDateTimeUtc(String dt) {
    this(dt, ByteString.EMPTY);
  }

  public CPBDateTimeUtc(String dt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dt = dt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dt = dt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBDateTimeUtc)) return false;
    CPBDateTimeUtc o = (CPBDateTimeUtc) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(dt, o.dt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means no hash has been cached yet, so a message whose hash really is 0 recomputes it on
    // every call; caching works because the fields are final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dt != null ? dt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dt != null) builder.append(", dt=").append(dt);
    // Each field is appended after ", ", and replacing the first two characters turns that into
    // the opening brace. So dt "x" gives CPBDateTimeUtc{dt=x}, and with dt null the empty builder
    // still yields CPBDateTimeUtc{}.
    return builder.replace(0, 2, "CPBDateTimeUtc{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBDateTimeUtc, Builder> {
    public String dt;

    public Builder() {
    }

    public Builder dt(String dt) {
      this.dt = dt;
      return this;
    }

    @Override
    public CPBDateTimeUtc build() {
      return new CPBDateTimeUtc(dt, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBDateTimeUtc extends ProtoAdapter<CPBDateTimeUtc> {
    ProtoAdapter_CPBDateTimeUtc() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBDateTimeUtc.class);
    }

    @Override
    public int encodedSize(CPBDateTimeUtc value) {
      // Must match what encode writes: for dt "abc" that is 1 key byte, 1 length byte and 3 data
      // bytes, 5 in all, plus the unknown bytes.
      return (value.dt != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.dt) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBDateTimeUtc value) throws IOException {
      if (value.dt != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dt);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBDateTimeUtc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.dt(ProtoAdapter.STRING.decode(reader)); break;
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
    public CPBDateTimeUtc redact(CPBDateTimeUtc value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; dt is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
