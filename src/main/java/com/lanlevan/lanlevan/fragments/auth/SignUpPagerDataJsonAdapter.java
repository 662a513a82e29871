/*
 * Reads and writes SignUpPagerData through Moshi as a JSON object with seven named keys. The
 * constructor builds the key options and one delegate adapter for each value type. The three color
 * keys share one nullable Integer adapter. fromJson walks the object and collects each key into a
 * local. It then calls a defaults-aware constructor, found by reflection and cached, and passes a
 * bit mask saying which defaultable values were supplied. toJson writes every key in a fixed
 * order.
 */
package com.lanlevan.lanlevan.fragments.auth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpPagerDataJsonAdapter extends JsonAdapter<SignUpPagerData> {
    /**
     * The constructor is looked up on the first decode and reused afterwards. Because the field is
     * volatile, a value stored by one thread is seen by others, and a race only repeats the
     * lookup.
     */
    public volatile Constructor<SignUpPagerData> constructorRef;
    public final JsonAdapter<String> contentAdapter;
    /**
     * This adapter is built for the primitive int type, yet fromJson still treats a null result
     * from it as an error.
     */
    public final JsonAdapter<Integer> imageAdapter;
    /**
     * The labelColor, contentColor and backgroundColor keys all share this nullable Integer
     * adapter.
     */
    public final JsonAdapter<Integer> labelColorAdapter;
    public final JsonAdapter<String> labelAdapter;
    /**
     * The key order fixes the indexes that selectName returns, and the switch in fromJson relies
     * on them. Reordering the names would misroute values.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<SignUpPagerViewType> viewTypeAdapter;

    public SignUpPagerDataJsonAdapter(Moshi moshi) {
        JsonAdapter string;
        JsonAdapter int2;
        JsonAdapter viewType;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("label", "content", "image", "viewType", "labelColor", "contentColor", "backgroundColor");
        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"l…olor\", \"backgroundColor\")");
        this.options = of;
        string = moshi.adapter(String.class, SetsKt.emptySet(), "label");
        Intrinsics.checkNotNullExpressionValue(string, "moshi.adapter(String::cl…mptySet(),\n      \"label\")");
        this.labelAdapter = string;
        // fromJson accepts a null from this adapter for content, unlike label, which it rejects.
        string = moshi.adapter(String.class, SetsKt.emptySet(), "content");
        Intrinsics.checkNotNullExpressionValue(string, "moshi.adapter(String::cl…   emptySet(), \"content\")");
        this.contentAdapter = string;
        int2 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "image");
        Intrinsics.checkNotNullExpressionValue(int2, "moshi.adapter(Int::class…ava, emptySet(), \"image\")");
        this.imageAdapter = int2;
        viewType = moshi.adapter(SignUpPagerViewType.class, SetsKt.emptySet(), "viewType");
        Intrinsics.checkNotNullExpressionValue(viewType, "moshi.adapter(SignUpPage…, emptySet(), \"viewType\")");
        this.viewTypeAdapter = viewType;
        // The boxed Integer class is used here, unlike Integer.TYPE for image, so the colors may
        // be null.
        viewType = moshi.adapter(Integer.class, SetsKt.emptySet(), "labelColor");
        Intrinsics.checkNotNullExpressionValue(viewType, "moshi.adapter(Int::class…emptySet(), \"labelColor\")");
        this.labelColorAdapter = viewType;
    }

    @Override
    public SignUpPagerData fromJson(JsonReader reader) {
        // Every throwable, including checked exceptions from the reflective lookup and from
        // newInstance, is rethrown unchanged through sneakyThrow. That is why the method needs no
        // throws clause.
        try {
            int mask0;
            Constructor<SignUpPagerData> constructor;
            Object[] args;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits start set, meaning every defaultable parameter is treated as absent. Only
            // bit 3 (value 8), which stands for the fourth parameter viewType, is ever cleared.
            mask0 = -1;
            String label = null;
            String content = null;
            Integer image = null;
            SignUpPagerViewType viewType2 = null;
            Integer labelColor = null;
            Integer contentColor = null;
            Integer backgroundColor = null;
            while (reader.hasNext()) {
                // selectName returns the index of the matched key in options, or -1 for an unknown
                // key.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are consumed and ignored, so extra JSON fields do not fail
                        // the read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        label = this.labelAdapter.fromJson(reader);
                        // An explicit null label is an error here. A label key that is absent is
                        // caught later, after the loop.
                        if (label == null) {
                            throw Util.unexpectedNull("label", "label", reader);
                        }
                        break;
                    case 1:
                        content = this.contentAdapter.fromJson(reader);
                        break;
                    case 2:
                        Integer imageValue = this.imageAdapter.fromJson(reader);
                        if (imageValue == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        image = Integer.valueOf(imageValue.intValue());
                        break;
                    case 3:
                        viewType2 = this.viewTypeAdapter.fromJson(reader);
                        if (viewType2 == null) {
                            throw Util.unexpectedNull("viewType", "viewType", reader);
                        }
                        // a cleared bit tells the constructor that viewType was given
                        mask0 &= -9;
                        break;
                    case 4:
                        labelColor = this.labelColorAdapter.fromJson(reader);
                        break;
                    case 5:
                        contentColor = this.labelColorAdapter.fromJson(reader);
                        break;
                    case 6:
                        backgroundColor = this.labelColorAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // The volatile field is read once into a local, so the null check and the use see the
            // same value.
            constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the seven properties, then an int mask, then the marker type.
                // This matches the synthetic constructor Kotlin emits for a class whose parameters
                // have default arguments.
                constructor = SignUpPagerData.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, SignUpPagerViewType.class, Integer.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "SignUpPagerData::class.j…his.constructorRef = it }");
            }
            // The nine slots hold the seven property values, the mask, and null for the marker
            // parameter.
            args = new Object[9];
            // label and image have no fallback, so a missing key fails here. The nullable fields
            // that were not seen simply stay null.
            if (label == null) {
                throw Util.missingProperty("label", "label", reader);
            }
            args[0] = label;
            args[1] = content;
            if (image == null) {
                throw Util.missingProperty("image", "image", reader);
            }
            args[2] = Integer.valueOf(image.intValue());
            args[3] = viewType2;
            args[4] = labelColor;
            args[5] = contentColor;
            args[6] = backgroundColor;
            // For example, input that contains viewType passes -9, which is all bits set except
            // bit 3. Input without viewType passes -1, and the constructor then substitutes its
            // own default for the null in slot 3.
            args[7] = Integer.valueOf(mask0);
            args[8] = null;
            SignUpPagerData obj5 = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(obj5, "localConstructor.newInst…mask0,\n        null\n    )");
            return obj5;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SignUpPagerData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written in the same order as options, whatever its value. The primitive
        // image getter is boxed for the Integer adapter.
        writer.beginObject();
        writer.name("label");
        this.labelAdapter.toJson(writer, value.getLabel());
        writer.name("content");
        this.contentAdapter.toJson(writer, value.getContent());
        writer.name("image");
        this.imageAdapter.toJson(writer, Integer.valueOf(value.getImage()));
        writer.name("viewType");
        this.viewTypeAdapter.toJson(writer, value.getViewType());
        writer.name("labelColor");
        this.labelColorAdapter.toJson(writer, value.getLabelColor());
        writer.name("contentColor");
        this.labelColorAdapter.toJson(writer, value.getContentColor());
        writer.name("backgroundColor");
        this.labelColorAdapter.toJson(writer, value.getBackgroundColor());
        writer.endObject();
    }

    @Override
    public String toString() {
        String str;
        StringBuilder stringBuilder;
        // The capacity 37 is exactly the length of the finished text,
        // GeneratedJsonAdapter(SignUpPagerData).
        stringBuilder = new StringBuilder(37);
        stringBuilder.append("GeneratedJsonAdapter(");
        str = "SignUpPagerData";
        stringBuilder.append(str);
        stringBuilder.append(')');
        String obj = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "StringBuilder(capacity).…builderAction).toString()");
        return obj;
    }

    // Rethrows any throwable, checked reflection exceptions included, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is cast at run time. At the call site T is
        // inferred as RuntimeException, and the declared return type lets the caller write throw.
        throw (T) thrown;
    }
}
