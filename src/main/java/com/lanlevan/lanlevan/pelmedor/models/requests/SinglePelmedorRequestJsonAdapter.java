/*
 * Converts between a JSON object and SinglePelmedorRequest. fromJson reads each known key through
 * one of five adapters obtained from Moshi and records in a bit mask which optional keys were
 * seen. It then picks a construction path: the eleven-argument constructor when every optional key
 * was present, or else a constructor found once by reflection. That second constructor also takes
 * the mask, so the absent properties get their defaults. The three required keys are checked after
 * the object closes, on both paths. toJson writes every property in options order.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests;

import com.eldatra.data.galsavex.api.models.EmailAttachment;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import mf.b_2;

/**
 * Adapter for SinglePelmedorRequest. providerId, providerType and emailAddress are required; the
 * other eight properties may be absent and then take their defaults.
 */
public final class SinglePelmedorRequestJsonAdapter extends JsonAdapter {

    /**
     * Cached mask-taking constructor, looked up on the first read that lacks an optional key; it
     * is volatile so one thread sees a reference another stored, and a race only repeats the
     * lookup.
     */
    public volatile Constructor<SinglePelmedorRequest> constructorRef;
    /**
     * This order defines the indices matched in fromJson's switch and the mask bit positions, so
     * inserting a name means renumbering both.
     */
    public final JsonReader.Options options = JsonReader.Options.of("providerId", "providerType", "emailAddress", "from", "emailId", "emailDate", "emailSubject", "invoiceUrl", "invoiceHtml", "detailsHtml", "attachments");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<b_2> providerTypeAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<List<EmailAttachment>> attachmentListAdapter;

    public SinglePelmedorRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // stringAdapter and nullableStringAdapter come from the same String lookup; only the null
        // checks in fromJson make the first one required.
        this.stringAdapter = moshi.adapter(String.class, wq0.z_2.x, "providerId");
        this.providerTypeAdapter = moshi.adapter(b_2.class, wq0.z_2.x, "providerType");
        this.nullableStringAdapter = moshi.adapter(String.class, wq0.z_2.x, "from");
        this.nullableLongAdapter = moshi.adapter(Long.class, wq0.z_2.x, "emailDate");
        // Types.newParameterizedType builds List<EmailAttachment> so Moshi resolves an adapter for
        // the element type rather than a raw List.
        this.attachmentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, EmailAttachment.class), wq0.z_2.x, "attachments");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks an optional property that was present in the JSON.
            int mask = -1;
            List<EmailAttachment> attachments = null;
            String providerId = null;
            b_2 providerType = null;
            String emailAddress = null;
            String from = null;
            String emailId = null;
            Long emailDate = null;
            String emailSubject = null;
            String invoiceUrl = null;
            String invoiceHtml = null;
            String detailsHtml = null;
            // Keys may come in any order; a repeated key overwrites the earlier value and leaves
            // its mask bit cleared.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Keys not in options are skipped with their value, so unknown fields never
                    // fail the read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        String providerIdValue = this.stringAdapter.fromJson(reader);
                        // For a required key an explicit JSON null throws at once; absence is only
                        // detected after the loop.
                        if (providerIdValue != null) {
                            providerId = providerIdValue;
                        } else {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("providerId", "providerId", reader);
                        }
                        break;
                    case 1:
                        b_2 providerTypeValue = this.providerTypeAdapter.fromJson(reader);
                        if (providerTypeValue != null) {
                            providerType = providerTypeValue;
                        } else {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("providerType", "providerType", reader);
                        }
                        break;
                    case 2:
                        String emailAddressValue = this.stringAdapter.fromJson(reader);
                        if (emailAddressValue != null) {
                            emailAddress = emailAddressValue;
                        } else {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("emailAddress", "emailAddress", reader);
                        }
                        break;
                    case 3:
                        // -9 is ~8, clearing bit 3, which is also the index of "from" in options
                        // and in the constructor's parameters; each later case clears the bit of
                        // its own index. An explicit null still clears the bit, so the constructor
                        // receives null instead of the default.
                        mask &= -9;
                        from = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        mask &= -17;
                        emailId = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 5:
                        mask &= -33;
                        emailDate = this.nullableLongAdapter.fromJson(reader);
                        break;
                    case 6:
                        mask &= -65;
                        emailSubject = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 7:
                        mask &= -129;
                        invoiceUrl = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 8:
                        mask &= -257;
                        invoiceHtml = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 9:
                        mask &= -513;
                        detailsHtml = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 10:
                        mask &= -1025;
                        attachments = this.attachmentListAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // All optional properties present: the primary constructor can be used directly.
            if (mask == -2041) {
                // -2041 is -1 with bits 3 to 10 cleared (8+16+...+1024 = 2040); if only "from" is
                // missing the mask is -2033 and the reflective branch is taken instead.
                if (providerId == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("providerId", "providerId", reader);
                } else if (providerType == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("providerType", "providerType", reader);
                } else if (emailAddress != null) {
                    // Every optional value here came from the JSON, nulls included, so no defaults
                    // are applied.
                    return new SinglePelmedorRequest(providerId, providerType, emailAddress, from, emailId, emailDate, emailSubject, invoiceUrl, invoiceHtml, detailsHtml, attachments);
                } else {
                    throw com.squareup.moshi.internal.Util.missingProperty("emailAddress", "emailAddress", reader);
                }
            } else {
                Constructor<SinglePelmedorRequest> constructor = this.constructorRef;
                if (constructor == null) {
                    // Parameter types are the eleven property types, then the primitive int mask,
                    // then a last class from Util; if SinglePelmedorRequest declares no such
                    // constructor, NoSuchMethodException is thrown and the catch rethrows it.
                    constructor = SinglePelmedorRequest.class.getDeclaredConstructor(new Class[]{String.class, b_2.class, String.class, String.class, String.class, Long.class, String.class, String.class, String.class, String.class, List.class, Integer.TYPE, com.squareup.moshi.internal.Util.c});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // The same required checks repeat here in the same order, so the first missing one
                // of providerId, providerType and emailAddress is the one reported.
                if (providerId == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("providerId", "providerId", reader);
                } else if (providerType == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("providerType", "providerType", reader);
                } else if (emailAddress == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("emailAddress", "emailAddress", reader);
                } else {
                    // The mask is boxed for the int slot and null fills the final parameter; for a
                    // body with only the three required keys the mask stays -1 and every optional
                    // takes its default.
                    Object newInstance = constructor.newInstance(new Object[]{providerId, providerType, emailAddress, from, emailId, emailDate, emailSubject, invoiceUrl, invoiceHtml, detailsHtml, attachments, Integer.valueOf(mask), null});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (SinglePelmedorRequest) newInstance;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable also captures reflective exceptions such as
            // InvocationTargetException, which reach the caller as they are, not unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SinglePelmedorRequest singlePelmedorRequest = (SinglePelmedorRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(singlePelmedorRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("providerId");
        this.stringAdapter.toJson(writer, singlePelmedorRequest.providerId);
        writer.name("providerType");
        this.providerTypeAdapter.toJson(writer, singlePelmedorRequest.providerType);
        writer.name("emailAddress");
        this.stringAdapter.toJson(writer, singlePelmedorRequest.emailAddress);
        // Optional properties are written even when null; whether a null then appears in the
        // output or is dropped depends on the writer's serializeNulls setting.
        writer.name("from");
        this.nullableStringAdapter.toJson(writer, singlePelmedorRequest.from);
        writer.name("emailId");
        this.nullableStringAdapter.toJson(writer, singlePelmedorRequest.emailId);
        writer.name("emailDate");
        this.nullableLongAdapter.toJson(writer, singlePelmedorRequest.emailDate);
        writer.name("emailSubject");
        this.nullableStringAdapter.toJson(writer, singlePelmedorRequest.emailSubject);
        writer.name("invoiceUrl");
        this.nullableStringAdapter.toJson(writer, singlePelmedorRequest.invoiceUrl);
        writer.name("invoiceHtml");
        this.nullableStringAdapter.toJson(writer, singlePelmedorRequest.invoiceHtml);
        writer.name("detailsHtml");
        this.nullableStringAdapter.toJson(writer, singlePelmedorRequest.detailsHtml);
        writer.name("attachments");
        this.attachmentListAdapter.toJson(writer, singlePelmedorRequest.attachments);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SinglePelmedorRequest)";
    }

    // Rethrows any throwable (including checked reflection exceptions) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time and the original throwable
        // propagates; the method never returns, and its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
