/*
 * Converts between JSON objects and TfliteModelMetadata. fromJson reads keys in any order into
 * nullable locals and skips unknown keys. It rejects a JSON null for id, modelDataType, both input
 * sizes, modelOutputShape, modelFile and isLocalModel, then reports the first required property
 * still absent. A bit mask records whether isLocalModel and checksum were read. With both read,
 * the public constructor is called. Otherwise a defaults constructor is found by reflection,
 * cached in a volatile field, and called with the mask so absent properties take their defaults.
 * toJson writes all fifteen keys in the order of the options table.
 */
package com.lanlevan.lanlevan.scan.models;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

/**
 * Maps TfliteModelMetadata to JSON; the JSON key "slug" fills the id property, and isLocalModel and
 * checksum are the properties with a default.
 */
public final class TfliteModelMetadataJsonAdapter extends JsonAdapter {
    /**
     * Starts null and is set on the first read that needs defaults. It is volatile so a
     * constructor stored by one thread is seen by others, and two threads that both find it null
     * each store an equivalent lookup.
     */
    public volatile Constructor<TfliteModelMetadata> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Boxed Float, shared by the six quantization and normalization fields, any of which may be
     * null.
     */
    public final JsonAdapter<Float> floatAdapter;
    /**
     * Obtained for primitive int and shared by inputHeight and inputWidth.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<List<Integer>> listOfIntAdapter;
    public final JsonAdapter<ModelFile> modelFileAdapter;
    public final JsonAdapter<org.tensorflow.lite.DataType> modelDataTypeAdapter;
    /**
     * Shared by id and checksum; only id rejects a null from it.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<org.joda.time.DateTime> updatedAtAdapter;

    public TfliteModelMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Order matters: selectName returns the position in this list, and the switch cases below
        // depend on it.
        this.options = JsonReader.Options.of("slug", "modelDataType", "inputHeight", "inputWidth", "inputQuantizationScale", "outputQuantizationScale", "inputQuantizationZeroPoint", "outputQuantizationZeroPoint", "normalizationMean", "normalizationStddev", "modelOutputShape", "updatedAt", "modelFile", "isLocalModel", "checksum");
        // Each adapter is requested with no qualifier annotations and reused for every read and
        // write.
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "id");
        this.modelDataTypeAdapter = moshi.adapter(org.tensorflow.lite.DataType.class, kotlin.collections.EmptySet.INSTANCE, "modelDataType");
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "inputHeight");
        this.floatAdapter = moshi.adapter(Float.class, kotlin.collections.EmptySet.INSTANCE, "inputQuantizationScale");
        // newParameterizedType builds List<Integer> so the list adapter converts each element to
        // Integer.
        this.listOfIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), kotlin.collections.EmptySet.INSTANCE, "modelOutputShape");
        this.updatedAtAdapter = moshi.adapter(org.joda.time.DateTime.class, kotlin.collections.EmptySet.INSTANCE, "updatedAt");
        this.modelFileAdapter = moshi.adapter(ModelFile.class, kotlin.collections.EmptySet.INSTANCE, "modelFile");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, kotlin.collections.EmptySet.INSTANCE, "isLocalModel");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // getDeclaredConstructor and newInstance throw checked reflective exceptions. The catch
        // sends every throwable through sneakyThrow so fromJson still declares only IOException.
        try {
            Integer localInputHeight;
            Integer localInputWidth;
            int localMask;
            List<Integer> localOutputShape;
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Non-null from the start so args[13] can be unboxed into the boolean parameter even
            // when the key is absent. In that case bit 13 stays set and the defaults constructor
            // uses its own default instead.
            Boolean isLocalModel = false;
            reader.beginObject();
            // Bit 13 is cleared once isLocalModel is read; otherwise the defaults constructor is used
            int mask = -1;
            // Null here means the key has not been seen; required ones are checked only after
            // endObject.
            Integer inputHeight = null;
            String id = null;
            org.tensorflow.lite.DataType modelDataType = null;
            Integer inputWidth = null;
            Float inputQuantizationScale = null;
            Float outputQuantizationScale = null;
            Float inputQuantizationZeroPoint = null;
            Float outputQuantizationZeroPoint = null;
            Float normalizationMean = null;
            Float normalizationStddev = null;
            List<Integer> modelOutputShape = null;
            org.joda.time.DateTime updatedAt = null;
            ModelFile modelFile = null;
            String checksum = null;
            while (reader.hasNext()) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Both the unknown name and its value are consumed so the next selectName
                        // starts at the following key.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // Error messages name both the property id and the JSON key slug.
                        id = this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "slug", reader);
                        }
                        continue;
                    case 1:
                        modelDataType = this.modelDataTypeAdapter.fromJson(reader);
                        if (modelDataType == null) {
                            throw Util.unexpectedNull("modelDataType", "modelDataType", reader);
                        }
                        continue;
                    case 2:
                        inputHeight = this.intAdapter.fromJson(reader);
                        if (inputHeight == null) {
                            throw Util.unexpectedNull("inputHeight", "inputHeight", reader);
                        }
                        continue;
                    case 3:
                        inputWidth = this.intAdapter.fromJson(reader);
                        if (inputWidth == null) {
                            throw Util.unexpectedNull("inputWidth", "inputWidth", reader);
                        }
                        continue;
                    case 4:
                        // The six Float fields accept a JSON null with no check, so null and
                        // absent give the same result.
                        inputQuantizationScale = this.floatAdapter.fromJson(reader);
                        continue;
                    case 5:
                        outputQuantizationScale = this.floatAdapter.fromJson(reader);
                        continue;
                    case 6:
                        inputQuantizationZeroPoint = this.floatAdapter.fromJson(reader);
                        continue;
                    case 7:
                        outputQuantizationZeroPoint = this.floatAdapter.fromJson(reader);
                        continue;
                    case 8:
                        normalizationMean = this.floatAdapter.fromJson(reader);
                        continue;
                    case 9:
                        normalizationStddev = this.floatAdapter.fromJson(reader);
                        continue;
                    case 10:
                        modelOutputShape = this.listOfIntAdapter.fromJson(reader);
                        if (modelOutputShape == null) {
                            throw Util.unexpectedNull("modelOutputShape", "modelOutputShape", reader);
                        }
                        continue;
                    case 11:
                        // Like the Float fields, updatedAt may be null or absent.
                        updatedAt = this.updatedAtAdapter.fromJson(reader);
                        continue;
                    case 12:
                        // The nested object is parsed by the ModelFile adapter from Moshi, and its
                        // own missing-key errors propagate from here.
                        modelFile = this.modelFileAdapter.fromJson(reader);
                        if (modelFile == null) {
                            throw Util.unexpectedNull("modelFile", "modelFile", reader);
                        }
                        continue;
                    case 13:
                        isLocalModel = this.booleanAdapter.fromJson(reader);
                        if (isLocalModel == null) {
                            throw Util.unexpectedNull("isLocalModel", "isLocalModel", reader);
                        }
                        // -8193 is ~(1 << 13); applied to -1 it leaves every bit set except bit
                        // 13.
                        mask &= -8193;
                        continue;
                    case 14:
                        // The checksum may be null or absent; -16385 is ~(1 << 14), it too has a default.
                        checksum = this.stringAdapter.fromJson(reader);
                        mask &= -16385;
                        continue;
                }
            }
            reader.endObject();
            // Mask equals -24577 (bits 13 and 14 cleared) only when isLocalModel and checksum were
            // read, so every argument is known and the public constructor can be called directly.
            if (mask == -24577) {
                // Required properties are checked in the order id, modelDataType, inputHeight,
                // inputWidth, modelOutputShape, modelFile, so only the first missing one is
                // reported.
                if (id == null) {
                    throw Util.missingProperty("id", "slug", reader);
                } else if (modelDataType == null) {
                    throw Util.missingProperty("modelDataType", "modelDataType", reader);
                } else if (inputHeight == null) {
                    throw Util.missingProperty("inputHeight", "inputHeight", reader);
                } else if (inputWidth == null) {
                    throw Util.missingProperty("inputWidth", "inputWidth", reader);
                } else if (modelOutputShape == null) {
                    throw Util.missingProperty("modelOutputShape", "modelOutputShape", reader);
                } else if (modelFile != null) {
                    // isLocalModel is non-null here because bit 13 is cleared only after the null
                    // check in case 13.
                    return new TfliteModelMetadata(id, modelDataType, inputHeight, inputWidth, inputQuantizationScale, outputQuantizationScale, inputQuantizationZeroPoint, outputQuantizationZeroPoint, normalizationMean, normalizationStddev, modelOutputShape, updatedAt, modelFile, isLocalModel.booleanValue(), checksum);
                } else {
                    throw Util.missingProperty("modelFile", "modelFile", reader);
                }
            } else {
                // The volatile field is read once into a local, and that local is used for the
                // rest of the call.
                Constructor<TfliteModelMetadata> constructor = this.constructorRef;
                if (constructor == null) {
                    // Both branches copy the same four values into locals, and the code below
                    // reads only the copies.
                    Class<Integer> intType = Integer.TYPE;
                    localInputWidth = inputWidth;
                    localInputHeight = inputHeight;
                    localMask = mask;
                    localOutputShape = modelOutputShape;
                    // Synthetic defaults constructor: the 15 properties, then the int mask and a
                    // trailing marker parameter.
                    constructor = TfliteModelMetadata.class.getDeclaredConstructor(String.class, org.tensorflow.lite.DataType.class, intType, intType, Float.class, Float.class, Float.class, Float.class, Float.class, Float.class, List.class, org.joda.time.DateTime.class, ModelFile.class, Boolean.TYPE, String.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                } else {
                    localInputHeight = inputHeight;
                    localInputWidth = inputWidth;
                    localMask = mask;
                    localOutputShape = modelOutputShape;
                }
                // 17 slots: 15 properties, the mask at 15 and null for the marker at 16.
                Object[] args = new Object[17];
                // The nested checks test required properties in the same order as the direct path.
                // For example, with id and modelDataType present but inputHeight absent, control
                // falls out to the inputHeight missingProperty throw.
                if (id != null) {
                    args[0] = id;
                    if (modelDataType != null) {
                        args[1] = modelDataType;
                        if (localInputHeight != null) {
                            // Re-boxed from the int value; the number is unchanged.
                            args[2] = Integer.valueOf(localInputHeight.intValue());
                            if (localInputWidth != null) {
                                args[3] = Integer.valueOf(localInputWidth.intValue());
                                args[4] = inputQuantizationScale;
                                args[5] = outputQuantizationScale;
                                args[6] = inputQuantizationZeroPoint;
                                args[7] = outputQuantizationZeroPoint;
                                args[8] = normalizationMean;
                                args[9] = normalizationStddev;
                                if (localOutputShape != null) {
                                    args[10] = localOutputShape;
                                    args[11] = updatedAt;
                                    if (modelFile != null) {
                                        args[12] = modelFile;
                                        args[13] = isLocalModel;
                                        args[14] = checksum;
                                        // Example: with only checksum present, the mask is -1 &
                                        // -16385 = -16385. Bit 13 stays set, so isLocalModel takes
                                        // its default while the read checksum is kept.
                                        args[15] = Integer.valueOf(localMask);
                                        args[16] = null;
                                        // An exception thrown inside the constructor arrives as
                                        // InvocationTargetException, and sneakyThrow rethrows it
                                        // as is, so callers see the wrapper rather than the cause.
                                        TfliteModelMetadata newInstance = constructor.newInstance(args);
                                        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                                        return newInstance;
                                    }
                                    throw Util.missingProperty("modelFile", "modelFile", reader);
                                }
                                throw Util.missingProperty("modelOutputShape", "modelOutputShape", reader);
                            }
                            throw Util.missingProperty("inputWidth", "inputWidth", reader);
                        }
                        throw Util.missingProperty("inputHeight", "inputHeight", reader);
                    }
                    throw Util.missingProperty("modelDataType", "modelDataType", reader);
                }
                throw Util.missingProperty("id", "slug", reader);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TfliteModelMetadata metadata = (TfliteModelMetadata) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written; nullable values need the adapter wrapped
        // with nullSafe.
        Objects.requireNonNull(metadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys go out in the same order as the options table, with id under "slug", so fromJson
        // can read the output back.
        writer.beginObject();
        writer.name("slug");
        this.stringAdapter.toJson(writer, metadata.getId());
        writer.name("modelDataType");
        this.modelDataTypeAdapter.toJson(writer, metadata.getModelDataType());
        writer.name("inputHeight");
        this.intAdapter.toJson(writer, metadata.getInputHeight());
        writer.name("inputWidth");
        this.intAdapter.toJson(writer, metadata.getInputWidth());
        writer.name("inputQuantizationScale");
        this.floatAdapter.toJson(writer, metadata.getInputQuantizationScale());
        writer.name("outputQuantizationScale");
        this.floatAdapter.toJson(writer, metadata.getOutputQuantizationScale());
        writer.name("inputQuantizationZeroPoint");
        this.floatAdapter.toJson(writer, metadata.getInputQuantizationZeroPoint());
        writer.name("outputQuantizationZeroPoint");
        this.floatAdapter.toJson(writer, metadata.getOutputQuantizationZeroPoint());
        writer.name("normalizationMean");
        this.floatAdapter.toJson(writer, metadata.getNormalizationMean());
        writer.name("normalizationStddev");
        this.floatAdapter.toJson(writer, metadata.getNormalizationStddev());
        writer.name("modelOutputShape");
        this.listOfIntAdapter.toJson(writer, metadata.getModelOutputShape());
        writer.name("updatedAt");
        this.updatedAtAdapter.toJson(writer, metadata.getUpdatedAt());
        writer.name("modelFile");
        this.modelFileAdapter.toJson(writer, metadata.getModelFile());
        writer.name("isLocalModel");
        this.booleanAdapter.toJson(writer, metadata.isLocalModel());
        writer.name("checksum");
        this.stringAdapter.toJson(writer, metadata.getChecksum());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // A fixed label naming the adapter and its target type.
        return "GeneratedJsonAdapter(TfliteModelMetadata)";
    }

    // Rethrows any throwable unchanged, so reflective exceptions propagate without wrapping
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and checked
        // throwables escape without being declared.
        throw (T) thrown;
    }
}
