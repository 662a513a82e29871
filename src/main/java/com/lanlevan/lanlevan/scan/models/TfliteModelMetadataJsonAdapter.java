package com.lanlevan.lanlevan.scan.models;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.n0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Maps TfliteModelMetadata to JSON; the JSON key "slug" fills the id property, and isLocalModel is
 * the only property with a default.
 */
public final class TfliteModelMetadataJsonAdapter extends u_2 {
    /**
     * Cached on first use of the defaults constructor; volatile so other threads see the cached
     * reflective lookup.
     */
    public volatile Constructor<TfliteModelMetadata> constructorRef;
    public final z_2.b_2 options;
    public final u_2<Boolean> booleanAdapter;
    public final u_2<Float> floatAdapter;
    public final u_2<Integer> intAdapter;
    public final u_2<List<Integer>> listOfIntAdapter;
    public final u_2<ModelFile> modelFileAdapter;
    public final u_2<org.tensorflow.lite.DataType> modelDataTypeAdapter;
    public final u_2<String> stringAdapter;
    public final u_2<r01.a_2> updatedAtAdapter;

    public TfliteModelMetadataJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        // Order matters: reader.A returns the position in this list, and the switch cases below
        // depend on it.
        this.options = z_2.b_2.a("slug", "modelDataType", "inputHeight", "inputWidth", "inputQuantizationScale", "outputQuantizationScale", "inputQuantizationZeroPoint", "outputQuantizationZeroPoint", "normalizationMean", "normalizationStddev", "modelOutputShape", "updatedAt", "modelFile", "isLocalModel");
        this.stringAdapter = moshi.c(String.class, cw0.z_2.w, "id");
        this.modelDataTypeAdapter = moshi.c(org.tensorflow.lite.DataType.class, cw0.z_2.w, "modelDataType");
        this.intAdapter = moshi.c(Integer.TYPE, cw0.z_2.w, "inputHeight");
        this.floatAdapter = moshi.c(Float.class, cw0.z_2.w, "inputQuantizationScale");
        this.listOfIntAdapter = moshi.c(n0_2.e(List.class, Integer.class), cw0.z_2.w, "modelOutputShape");
        this.updatedAtAdapter = moshi.c(r01.a_2.class, cw0.z_2.w, "updatedAt");
        this.modelFileAdapter = moshi.c(ModelFile.class, cw0.z_2.w, "modelFile");
        this.booleanAdapter = moshi.c(Boolean.TYPE, cw0.z_2.w, "isLocalModel");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        try {
            Integer localInputHeight;
            Integer localInputWidth;
            int localMask;
            List<Integer> localOutputShape;
            n_2.h(reader, "reader");
            // Used only if the key is absent and the defaults constructor ignores it; a present
            // key overwrites it.
            Boolean isLocalModel = false;
            reader.b();
            // Bit 13 is cleared once isLocalModel is read; otherwise the defaults constructor is used
            int mask = -1;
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
            r01.a_2 updatedAt = null;
            ModelFile modelFile = null;
            while (reader.h()) {
                switch (reader.A(this.options)) {
                    case -1:
                        reader.E();
                        reader.F();
                        continue;
                    case 0:
                        id = this.stringAdapter.b(reader);
                        if (id == null) {
                            throw b_2.p("id", "slug", reader);
                        }
                        continue;
                    case 1:
                        modelDataType = this.modelDataTypeAdapter.b(reader);
                        if (modelDataType == null) {
                            throw b_2.p("modelDataType", "modelDataType", reader);
                        }
                        continue;
                    case 2:
                        inputHeight = this.intAdapter.b(reader);
                        if (inputHeight == null) {
                            throw b_2.p("inputHeight", "inputHeight", reader);
                        }
                        continue;
                    case 3:
                        inputWidth = this.intAdapter.b(reader);
                        if (inputWidth == null) {
                            throw b_2.p("inputWidth", "inputWidth", reader);
                        }
                        continue;
                    case 4:
                        // The quantization and normalization floats may be null or absent; no
                        // error is raised for them.
                        inputQuantizationScale = this.floatAdapter.b(reader);
                        continue;
                    case 5:
                        outputQuantizationScale = this.floatAdapter.b(reader);
                        continue;
                    case 6:
                        inputQuantizationZeroPoint = this.floatAdapter.b(reader);
                        continue;
                    case 7:
                        outputQuantizationZeroPoint = this.floatAdapter.b(reader);
                        continue;
                    case 8:
                        normalizationMean = this.floatAdapter.b(reader);
                        continue;
                    case 9:
                        normalizationStddev = this.floatAdapter.b(reader);
                        continue;
                    case 10:
                        modelOutputShape = this.listOfIntAdapter.b(reader);
                        if (modelOutputShape == null) {
                            throw b_2.p("modelOutputShape", "modelOutputShape", reader);
                        }
                        continue;
                    case 11:
                        // updatedAt may also be null or absent.
                        updatedAt = this.updatedAtAdapter.b(reader);
                        continue;
                    case 12:
                        modelFile = this.modelFileAdapter.b(reader);
                        if (modelFile == null) {
                            throw b_2.p("modelFile", "modelFile", reader);
                        }
                        continue;
                    case 13:
                        isLocalModel = this.booleanAdapter.b(reader);
                        if (isLocalModel == null) {
                            throw b_2.p("isLocalModel", "isLocalModel", reader);
                        }
                        // -8193 is ~(1 << 13): clearing bit 13 marks isLocalModel as supplied, so
                        // its default is not applied.
                        mask &= -8193;
                        continue;
                }
            }
            reader.e();
            // Mask equals -8193 only when isLocalModel was read, so every argument is known and
            // the public constructor can be called directly.
            if (mask == -8193) {
                if (id == null) {
                    throw b_2.i("id", "slug", reader);
                } else if (modelDataType == null) {
                    throw b_2.i("modelDataType", "modelDataType", reader);
                } else if (inputHeight == null) {
                    throw b_2.i("inputHeight", "inputHeight", reader);
                } else if (inputWidth == null) {
                    throw b_2.i("inputWidth", "inputWidth", reader);
                } else if (modelOutputShape == null) {
                    throw b_2.i("modelOutputShape", "modelOutputShape", reader);
                } else if (modelFile != null) {
                    return new TfliteModelMetadata(id, modelDataType, inputHeight, inputWidth, inputQuantizationScale, outputQuantizationScale, inputQuantizationZeroPoint, outputQuantizationZeroPoint, normalizationMean, normalizationStddev, modelOutputShape, updatedAt, modelFile, isLocalModel.booleanValue());
                } else {
                    throw b_2.i("modelFile", "modelFile", reader);
                }
            } else {
                Constructor<TfliteModelMetadata> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<Integer> intType = Integer.TYPE;
                    localInputWidth = inputWidth;
                    localInputHeight = inputHeight;
                    localMask = mask;
                    localOutputShape = modelOutputShape;
                    // Synthetic defaults constructor: the 14 properties, then the int mask and a
                    // trailing marker parameter of type b_2.c.
                    constructor = TfliteModelMetadata.class.getDeclaredConstructor(String.class, org.tensorflow.lite.DataType.class, intType, intType, Float.class, Float.class, Float.class, Float.class, Float.class, Float.class, List.class, r01.a_2.class, ModelFile.class, Boolean.TYPE, intType, b_2.c);
                    this.constructorRef = constructor;
                    n_2.g(constructor, "also(...)");
                } else {
                    localInputHeight = inputHeight;
                    localInputWidth = inputWidth;
                    localMask = mask;
                    localOutputShape = modelOutputShape;
                }
                // 16 slots: 14 properties, the mask at 14 and null for the marker at 15.
                Object[] args = new Object[16];
                if (id != null) {
                    args[0] = id;
                    if (modelDataType != null) {
                        args[1] = modelDataType;
                        if (localInputHeight != null) {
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
                                        // When isLocalModel was absent this is the placeholder
                                        // false, which the constructor replaces with its default
                                        // because bit 13 is still set.
                                        args[13] = isLocalModel;
                                        args[14] = Integer.valueOf(localMask);
                                        args[15] = null;
                                        TfliteModelMetadata newInstance = constructor.newInstance(args);
                                        n_2.g(newInstance, "newInstance(...)");
                                        return (TfliteModelMetadata) newInstance;
                                    }
                                    throw b_2.i("modelFile", "modelFile", reader);
                                }
                                throw b_2.i("modelOutputShape", "modelOutputShape", reader);
                            }
                            throw b_2.i("inputWidth", "inputWidth", reader);
                        }
                        throw b_2.i("inputHeight", "inputHeight", reader);
                    }
                    throw b_2.i("modelDataType", "modelDataType", reader);
                }
                // Missing required keys are reported in the same order as the direct path: id,
                // modelDataType, inputHeight, inputWidth, modelOutputShape, modelFile.
                throw b_2.i("id", "slug", reader);
            }
        } catch (Throwable thrown) {
            // Checked reflective exceptions leave this method unwrapped even though it declares
            // only IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        TfliteModelMetadata metadata = (TfliteModelMetadata) value;
        n_2.h(writer, "writer");
        // Null values are rejected here; a nullable field needs the nullSafe wrapper around this
        // adapter.
        Objects.requireNonNull(metadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("slug");
        this.stringAdapter.f(writer, metadata.id);
        writer.k("modelDataType");
        this.modelDataTypeAdapter.f(writer, metadata.modelDataType);
        writer.k("inputHeight");
        // Writes inputHeight, then the next key name "inputWidth"; the following line does the
        // same for inputWidth and "inputQuantizationScale".
        yf.a_2.a(metadata.inputHeight, this.intAdapter, writer, "inputWidth");
        yf.a_2.a(metadata.inputWidth, this.intAdapter, writer, "inputQuantizationScale");
        this.floatAdapter.f(writer, metadata.inputQuantizationScale);
        writer.k("outputQuantizationScale");
        this.floatAdapter.f(writer, metadata.outputQuantizationScale);
        writer.k("inputQuantizationZeroPoint");
        this.floatAdapter.f(writer, metadata.inputQuantizationZeroPoint);
        writer.k("outputQuantizationZeroPoint");
        this.floatAdapter.f(writer, metadata.outputQuantizationZeroPoint);
        writer.k("normalizationMean");
        this.floatAdapter.f(writer, metadata.normalizationMean);
        writer.k("normalizationStddev");
        this.floatAdapter.f(writer, metadata.normalizationStddev);
        writer.k("modelOutputShape");
        this.listOfIntAdapter.f(writer, metadata.modelOutputShape);
        writer.k("updatedAt");
        this.updatedAtAdapter.f(writer, metadata.updatedAt);
        writer.k("modelFile");
        this.modelFileAdapter.f(writer, metadata.modelFile);
        writer.k("isLocalModel");
        // isLocalModel is always written, so a round trip never relies on its default.
        xe.b_2.a(metadata.isLocalModel, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TfliteModelMetadata)";
    }

    // Rethrows any throwable unchanged, so reflective exceptions propagate without wrapping
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
