/*
 * ObjectEncoder for ValueMessage, shared through INSTANCE. It builds a single FieldInfo at class
 * initialization.
 */
package app.core;

import java.io.IOException;

public final class ValueMessageEncoder implements com.google.firebase.encoders.ObjectEncoder {

    public static final ValueMessageEncoder INSTANCE = new ValueMessageEncoder();

    // Field tag 1 with the default number encoding.
    static {
        Class<ProtoField> field1Type = ProtoField.class;
        NumberEncoding field1Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field1Type, new ProtoFieldValue(1, field1Encoding)));
    }

    // Encoding this message always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The casts run before the throw, so a wrong type shows up as ClassCastException.
        ValueMessage message = (ValueMessage) value;
        encoding.EncoderOutput encoderOutput = (encoding.EncoderOutput) output;
        throw null;
    }
}
