/*
 * ObjectEncoder for HolderG values, exposed as the shared INSTANCE. At class initialization the
 * static block creates one FieldInfo per tag. Each one wraps a single-entry map that ties the
 * ProtoField class to a fresh ProtoFieldValue.
 */
package app.core;

import java.io.IOException;

public final class HolderGEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Created before the static block runs, since static initializers execute in source order.
     */
    public static final HolderGEncoder INSTANCE = new HolderGEncoder();

    // Field tags 1 to 3, each with the default number encoding.
    static {
        Class<ProtoField> field1Type = ProtoField.class;
        NumberEncoding field1Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field1Type, new ProtoFieldValue(1, field1Encoding)));
        Class<ProtoField> field2Type = ProtoField.class;
        NumberEncoding field2Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field2Type, new ProtoFieldValue(2, field2Encoding)));
        Class<ProtoField> field3Type = ProtoField.class;
        NumberEncoding field3Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field3Type, new ProtoFieldValue(3, field3Encoding)));
    }

    // Encoding this message always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object output) throws IOException {
        // encode takes plain Object arguments, so these casts are its only type check.
        HolderG message = (HolderG) value;
        encoding.EncoderOutput encoderOutput = (encoding.EncoderOutput) output;
        throw null;
    }
}
