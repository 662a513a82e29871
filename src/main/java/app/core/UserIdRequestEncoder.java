/*
 * ObjectEncoder for UserIdRequest, used through the single INSTANCE. The static block runs once at
 * class initialization and, for each tag, passes FieldInfo.of a one-entry map from the ProtoField
 * class to a ProtoFieldValue.
 */
package app.core;

import java.io.IOException;

public final class UserIdRequestEncoder implements com.google.firebase.encoders.ObjectEncoder {

    public static final UserIdRequestEncoder INSTANCE = new UserIdRequestEncoder();

    // Field tags 1 and 2, each with the default number encoding.
    static {
        Class<ProtoField> field1Type = ProtoField.class;
        NumberEncoding field1Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field1Type, new ProtoFieldValue(1, field1Encoding)));
        Class<ProtoField> field2Type = ProtoField.class;
        NumberEncoding field2Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field2Type, new ProtoFieldValue(2, field2Encoding)));
    }

    // Encoding this message always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object output) throws IOException {
        // A null value passes this cast, but any other type throws ClassCastException here.
        UserIdRequest userIdRequest = (UserIdRequest) value;
        encoding.EncoderOutput encoderOutput = (encoding.EncoderOutput) output;
        throw null;
    }
}
