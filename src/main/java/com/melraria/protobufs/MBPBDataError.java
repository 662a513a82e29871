/*
 * Immutable protobuf message reporting a data error as two optional enum fields, a DataType at tag
 * 1 and a DataProblem at tag 2, with a Wire adapter that reads and writes it. Each nested enum
 * maps its constants to wire numbers through getValue and back through fromValue, and its
 * EnumAdapter calls fromValue while decoding. When decoding meets a number that fromValue does not
 * know, the adapter keeps the raw value as an unknown field instead of failing. The enum field
 * then stays null, and encode writes the number back out. Redaction keeps both enums and drops
 * only unknown fields.
 */
package com.melraria.protobufs;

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

public final class MBPBDataError extends Message<MBPBDataError, MBPBDataError.Builder> {
  public static final ProtoAdapter<MBPBDataError> ADAPTER = new ProtoAdapter_MBPBDataError();

  private static final long serialVersionUID = 0L;

  /**
   * build does not substitute these defaults: an unset type or problem stays null and is left out
   * of the encoding.
   */
  public static final DataType DEFAULT_TYPE = DataType.UNKNOWN_DATETYPE;

  public static final DataProblem DEFAULT_PROBLEM = DataProblem.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.melraria.protobufs.MBPBDataError$DataType#ADAPTER"
  )
  public final DataType type;

  @WireField(
      tag = 2,
      adapter = "com.melraria.protobufs.MBPBDataError$DataProblem#ADAPTER"
  )
  public final DataProblem problem;

  public MBPBDataError(DataType type, DataProblem problem) {
    this(type, problem, ByteString.EMPTY);
  }

  public MBPBDataError(DataType type, DataProblem problem, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.problem = problem;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.problem = problem;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MBPBDataError)) return false;
    MBPBDataError o = (MBPBDataError) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(problem, o.problem);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (problem != null ? problem.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (problem != null) builder.append(", problem=").append(problem);
    return builder.replace(0, 2, "MBPBDataError{").append('}').toString();
  }

  public enum DataProblem implements WireEnum {
    UNKNOWN(0),

    MISSING(1),

    INVALID(2),

    INCORRECT(3),

    IN_USE(4),

    NOT_FOUND(5);

    /**
     * The adapter asks fromValue for each decoded number; a null answer makes the Wire runtime
     * throw EnumConstantNotFoundException, which decode below catches.
     */
    public static final ProtoAdapter<DataProblem> ADAPTER = new com.squareup.wire.EnumAdapter<DataProblem>(DataProblem.class) { @Override protected DataProblem fromValue(int value) { return DataProblem.fromValue(value); } };

    private final int value;

    DataProblem(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Must cover every constant's number, or a constant added above without a case here would
     * decode as unknown. For example, 4 gives IN_USE and 6 gives null.
     */
    public static DataProblem fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return MISSING;
        case 2: return INVALID;
        case 3: return INCORRECT;
        case 4: return IN_USE;
        case 5: return NOT_FOUND;
        default: return null;
      }
    }
  }

  public enum DataType implements WireEnum {
    UNKNOWN_DATETYPE(0),

    EMAIL(1),

    PASSWORD(2);

    public static final ProtoAdapter<DataType> ADAPTER = new com.squareup.wire.EnumAdapter<DataType>(DataType.class) { @Override protected DataType fromValue(int value) { return DataType.fromValue(value); } };

    private final int value;

    DataType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Only 0 to 2 map to constants; anything else, e.g. 3, returns null, and decode then keeps
     * that number as an unknown field.
     */
    public static DataType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_DATETYPE;
        case 1: return EMAIL;
        case 2: return PASSWORD;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<MBPBDataError, Builder> {
    public DataType type;

    public DataProblem problem;

    public Builder() {
    }

    public Builder type(DataType type) {
      this.type = type;
      return this;
    }

    public Builder problem(DataProblem problem) {
      this.problem = problem;
      return this;
    }

    @Override
    public MBPBDataError build() {
      return new MBPBDataError(type, problem, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MBPBDataError extends ProtoAdapter<MBPBDataError> {
    ProtoAdapter_MBPBDataError() {
      super(FieldEncoding.LENGTH_DELIMITED, MBPBDataError.class);
    }

    @Override
    public int encodedSize(MBPBDataError value) {
      // Enums are written as varints, so EMAIL (1) at tag 1 takes 1 key byte and 1 value byte, and
      // NOT_FOUND (5) at tag 2 takes the same. That is 4 bytes in total, plus the unknown bytes.
      return (value.type != null ? DataType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.problem != null ? DataProblem.ADAPTER.encodedSizeWithTag(2, value.problem) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MBPBDataError value) throws IOException {
      if (value.type != null) {
        DataType.ADAPTER.encodeWithTag(writer, 1, value.type);
      }
      if (value.problem != null) {
        DataProblem.ADAPTER.encodeWithTag(writer, 2, value.problem);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MBPBDataError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The try wraps one tag at a time, so an unrecognised enum number on one field leaves the
        // remaining fields to decode normally.
        try {
          switch (tag) {
            case 1: builder.type(DataType.ADAPTER.decode(reader)); break;
            case 2: builder.problem(DataProblem.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // Keeps the unrecognised number under its original tag as a varint. For example, problem
          // 7 is stored as tag 2 with value 7 while problem stays null, and encode later writes it
          // back.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MBPBDataError redact(MBPBDataError value) {
      Builder builder = value.newBuilder();
      // type and problem are kept; only unknown fields are removed, including any unrecognised
      // enum numbers that decode preserved.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
