package com.lanlevan.lanlevan.pelmedor.models.requests;

import com.eldatra.data.galsavex.api.models.EmailAttachment;

import ho0.f0_2;
import ho0.j0_2;
import ho0.n0_2;
import ho0.u_2;
import ho0.z_2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import jr0.m_2;

import mf.b_2;

/**
 * Adapter for SinglePelmedorRequest. providerId, providerType and emailAddress are required; the
 * other eight properties may be absent and then take their defaults.
 */
public final class SinglePelmedorRequestJsonAdapter extends u_2 {

    /**
     * Lookup cache for the defaults constructor; volatile so a constructor found on one thread is
     * seen by others. A race only repeats the lookup.
     */
    public volatile Constructor<SinglePelmedorRequest> constructorRef;
    /**
     * The position of each name here is the index returned by reader.z, matching the switch cases
     * below.
     */
    public final z_2.b_2 options = z_2.b_2.a("providerId", "providerType", "emailAddress", "from", "emailId", "emailDate", "emailSubject", "invoiceUrl", "invoiceHtml", "detailsHtml", "attachments");
    public final u_2<String> stringAdapter;
    /**
     * Adapter for the provider type value, resolved once in the constructor.
     */
    public final u_2<b_2> providerTypeAdapter;
    public final u_2<String> nullableStringAdapter;
    public final u_2<Long> nullableLongAdapter;
    public final u_2<List<EmailAttachment>> attachmentListAdapter;

    public SinglePelmedorRequestJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        this.stringAdapter = moshi.c(String.class, wq0.z_2.x, "providerId");
        this.providerTypeAdapter = moshi.c(b_2.class, wq0.z_2.x, "providerType");
        this.nullableStringAdapter = moshi.c(String.class, wq0.z_2.x, "from");
        this.nullableLongAdapter = moshi.c(Long.class, wq0.z_2.x, "emailDate");
        this.attachmentListAdapter = moshi.c(n0_2.e(List.class, EmailAttachment.class), wq0.z_2.x, "attachments");
    }

    @Override
    public final Object a(z_2 reader) throws IOException {
        try {
            m_2.i(reader, "reader");
            reader.b();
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
            while (reader.g()) {
                // Index -1 is an unknown key, whose value is skipped.
                switch (reader.z(this.options)) {
                    case -1:
                        reader.C();
                        reader.D();
                        break;
                    case 0:
                        String providerIdValue = this.stringAdapter.a(reader);
                        if (providerIdValue != null) {
                            providerId = providerIdValue;
                        } else {
                            // Required properties reject an explicit JSON null at once; optional
                            // ones below accept null.
                            throw jo0.b_2.p("providerId", "providerId", reader);
                        }
                        break;
                    case 1:
                        b_2 providerTypeValue = this.providerTypeAdapter.a(reader);
                        if (providerTypeValue != null) {
                            providerType = providerTypeValue;
                        } else {
                            throw jo0.b_2.p("providerType", "providerType", reader);
                        }
                        break;
                    case 2:
                        String emailAddressValue = this.stringAdapter.a(reader);
                        if (emailAddressValue != null) {
                            emailAddress = emailAddressValue;
                        } else {
                            throw jo0.b_2.p("emailAddress", "emailAddress", reader);
                        }
                        break;
                    case 3:
                        // -9 clears bit 3 (value 8); each later case clears the next bit up to bit
                        // 10 (1024).
                        mask &= -9;
                        // An explicit null still clears the bit, so it overrides the default with
                        // null.
                        from = this.nullableStringAdapter.a(reader);
                        break;
                    case 4:
                        mask &= -17;
                        emailId = this.nullableStringAdapter.a(reader);
                        break;
                    case 5:
                        mask &= -33;
                        emailDate = this.nullableLongAdapter.a(reader);
                        break;
                    case 6:
                        mask &= -65;
                        emailSubject = this.nullableStringAdapter.a(reader);
                        break;
                    case 7:
                        mask &= -129;
                        invoiceUrl = this.nullableStringAdapter.a(reader);
                        break;
                    case 8:
                        mask &= -257;
                        invoiceHtml = this.nullableStringAdapter.a(reader);
                        break;
                    case 9:
                        mask &= -513;
                        detailsHtml = this.nullableStringAdapter.a(reader);
                        break;
                    case 10:
                        mask &= -1025;
                        attachments = this.attachmentListAdapter.a(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.d();
            // All optional properties present: the primary constructor can be used directly.
            if (mask == -2041) {
                // Required checks run after the object closes, so a missing key is reported only
                // after the whole object was read.
                if (providerId == null) {
                    throw jo0.b_2.i("providerId", "providerId", reader);
                } else if (providerType == null) {
                    throw jo0.b_2.i("providerType", "providerType", reader);
                } else if (emailAddress != null) {
                    return new SinglePelmedorRequest(providerId, providerType, emailAddress, from, emailId, emailDate, emailSubject, invoiceUrl, invoiceHtml, detailsHtml, attachments);
                } else {
                    throw jo0.b_2.i("emailAddress", "emailAddress", reader);
                }
            } else {
                Constructor<SinglePelmedorRequest> constructor = this.constructorRef;
                if (constructor == null) {
                    // The extra int parameter takes the mask and the last marker-typed parameter
                    // is passed as null; this signature has to match the class's defaults
                    // constructor, or the lookup throws.
                    constructor = SinglePelmedorRequest.class.getDeclaredConstructor(new Class[]{String.class, b_2.class, String.class, String.class, String.class, Long.class, String.class, String.class, String.class, String.class, List.class, Integer.TYPE, jo0.b_2.c});
                    this.constructorRef = constructor;
                    m_2.h(constructor, "also(...)");
                }
                if (providerId == null) {
                    throw jo0.b_2.i("providerId", "providerId", reader);
                } else if (providerType == null) {
                    throw jo0.b_2.i("providerType", "providerType", reader);
                } else if (emailAddress == null) {
                    throw jo0.b_2.i("emailAddress", "emailAddress", reader);
                } else {
                    // Set mask bits tell the constructor which arguments to replace with defaults;
                    // the null values passed for them are ignored.
                    Object newInstance = constructor.newInstance(new Object[]{providerId, providerType, emailAddress, from, emailId, emailDate, emailSubject, invoiceUrl, invoiceHtml, detailsHtml, attachments, Integer.valueOf(mask), null});
                    m_2.h(newInstance, "newInstance(...)");
                    return (SinglePelmedorRequest) newInstance;
                }
            }
        } catch (Throwable thrown) {
            // Reflection exceptions are rethrown unwrapped instead of being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        SinglePelmedorRequest singlePelmedorRequest = (SinglePelmedorRequest) value;
        m_2.i(writer, "writer");
        // Every property is written below, including nulls, since the optional adapters accept
        // null.
        Objects.requireNonNull(singlePelmedorRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("providerId");
        this.stringAdapter.f(writer, singlePelmedorRequest.providerId);
        writer.l("providerType");
        this.providerTypeAdapter.f(writer, singlePelmedorRequest.providerType);
        writer.l("emailAddress");
        this.stringAdapter.f(writer, singlePelmedorRequest.emailAddress);
        writer.l("from");
        this.nullableStringAdapter.f(writer, singlePelmedorRequest.from);
        writer.l("emailId");
        this.nullableStringAdapter.f(writer, singlePelmedorRequest.emailId);
        writer.l("emailDate");
        this.nullableLongAdapter.f(writer, singlePelmedorRequest.emailDate);
        writer.l("emailSubject");
        this.nullableStringAdapter.f(writer, singlePelmedorRequest.emailSubject);
        writer.l("invoiceUrl");
        this.nullableStringAdapter.f(writer, singlePelmedorRequest.invoiceUrl);
        writer.l("invoiceHtml");
        this.nullableStringAdapter.f(writer, singlePelmedorRequest.invoiceHtml);
        writer.l("detailsHtml");
        this.nullableStringAdapter.f(writer, singlePelmedorRequest.detailsHtml);
        writer.l("attachments");
        this.attachmentListAdapter.f(writer, singlePelmedorRequest.attachments);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SinglePelmedorRequest)";
    }

    // Rethrows any throwable (including checked reflection exceptions) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}
