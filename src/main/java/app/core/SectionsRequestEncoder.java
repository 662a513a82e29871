/*
 * ObjectEncoder for SectionsRequest values, reached through the shared INSTANCE. Its static block
 * runs once at class initialization and builds a FieldInfo for each tag. Each FieldInfo comes from
 * a single-entry map that pairs the ProtoField class with a ProtoFieldValue holding the tag and
 * its encoding.
 */
package app.core;

import java.io.IOException;

public final class SectionsRequestEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Created before the static block runs, since static initializers execute in source order.
     */
    public static final SectionsRequestEncoder INSTANCE = new SectionsRequestEncoder();

    // Field tags 1 to 7, each with the default number encoding.
    static {
        // Seven identical groups follow, differing only in the tag passed to ProtoFieldValue, from
        // 1 through 7.
        Class<ProtoField> field1Type = ProtoField.class;
        NumberEncoding field1Encoding = NumberEncoding.DEFAULT;
        // singleEntry yields a map holding exactly one pair, and that map is what FieldInfo.of
        // receives here.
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
        Class<ProtoField> field5Type = ProtoField.class;
        NumberEncoding field5Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field5Type, new ProtoFieldValue(5, field5Encoding)));
        Class<ProtoField> field6Type = ProtoField.class;
        NumberEncoding field6Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field6Type, new ProtoFieldValue(6, field6Encoding)));
        Class<ProtoField> field7Type = ProtoField.class;
        NumberEncoding field7Encoding = NumberEncoding.DEFAULT;
        FieldInfo.of(collect.MapUtil.singleEntry(field7Type, new ProtoFieldValue(7, field7Encoding)));
    }

    // Encoding this message always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Wrong argument types fail with ClassCastException in these casts before the throw is
        // reached.
        SectionsRequest sectionsRequest = (SectionsRequest) value;
        encoding.EncoderOutput encoderOutput = (encoding.EncoderOutput) output;
        throw null;
    }
}
