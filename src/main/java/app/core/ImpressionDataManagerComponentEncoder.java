/*
 * ObjectEncoder for ImpressionDataManagerComponent values, reached through the shared INSTANCE.
 * The static block runs once at class initialization and builds a FieldInfo for each tag. It does
 * this by handing FieldInfo.of a single-entry map from the ProtoField class to a ProtoFieldValue
 * carrying the tag and encoding.
 */
package app.core;

import java.io.IOException;

public final class ImpressionDataManagerComponentEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Created before the static block runs, since static initializers execute in source order.
     */
    public static final ImpressionDataManagerComponentEncoder INSTANCE = new ImpressionDataManagerComponentEncoder();

    // Field tags 1 to 4, each with the default number encoding.
    static {
        // Each group of three lines repeats one pattern, with only the tag number changing, from 1
        // to 4.
        Class<ProtoField> field1Type = ProtoField.class;
        NumberEncoding field1Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field1Type, new ProtoFieldValue(1, field1Encoding)));
        Class<ProtoField> field2Type = ProtoField.class;
        NumberEncoding field2Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field2Type, new ProtoFieldValue(2, field2Encoding)));
        Class<ProtoField> field3Type = ProtoField.class;
        NumberEncoding field3Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field3Type, new ProtoFieldValue(3, field3Encoding)));
        Class<ProtoField> field4Type = ProtoField.class;
        NumberEncoding field4Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field4Type, new ProtoFieldValue(4, field4Encoding)));
    }

    // Encoding this message always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Wrong argument types fail with ClassCastException in these casts before the throw is
        // reached.
        ImpressionDataManagerComponent ingestionComponent = (ImpressionDataManagerComponent) value;
        encoding.EncoderOutput encoderOutput = (encoding.EncoderOutput) output;
        throw null;
    }
}
