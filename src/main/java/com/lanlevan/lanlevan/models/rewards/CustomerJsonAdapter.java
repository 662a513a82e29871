/*
 * Converts Customer objects to and from a JSON object with the keys email, first_name and
 * last_name, all read and written through one shared String adapter. fromJson matches each key by
 * its position in options and skips unknown keys. It records in a bit mask which of first_name and
 * last_name were seen. With both present it calls the normal constructor; otherwise it calls the
 * defaults-aware constructor, found once by reflection and kept in constructorRef. toJson writes
 * the three keys in a fixed order, and any throwable raised while reading is rethrown unchanged.
 */
package com.lanlevan.lanlevan.models.rewards;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class CustomerJsonAdapter extends JsonAdapter<Customer> {
    /**
     * Cached reflective constructor; volatile so one thread's lookup is seen by the others, and
     * two threads racing only repeat the same lookup.
     */
    public volatile Constructor<Customer> constructorRef;
    /**
     * Key order here fixes the selectName indexes 0, 1 and 2 used in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public CustomerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("email", "first_name", "last_name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public Customer fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // -1 has every bit set; bit 1 is cleared for first_name and bit 2 for last_name, while
            // email clears no bit.
            int mask0 = -1;
            String email = null;
            String firstName = null;
            String lastName = null;
            while (reader.hasNext()) {
                int p = reader.selectName(this.options);
                switch (p) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        email = this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        firstName = this.stringAdapter.fromJson(reader);
                        // -3 is ~2, clearing bit 1; -5 below is ~4, clearing bit 2.
                        mask0 = -3 & mask0;
                        break;
                    case 2:
                        lastName = this.stringAdapter.fromJson(reader);
                        mask0 = -5 & mask0;
                        break;
                }
            }
            reader.endObject();
            // Bits still set in the mask tell the synthetic constructor which defaults to apply.
            if (mask0 == -7) {
                return new Customer(email, firstName, lastName);
            }
            Constructor defaultConstructor = this.constructorRef;
            if (defaultConstructor == null) {
                Constructor declaredConstructor = Customer.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "Customer::class.java.get\u2026his.constructorRef = it }");
                defaultConstructor = declaredConstructor;
            }
            // The trailing null fills the marker parameter; an exception thrown by the constructor
            // arrives wrapped by reflection and reaches the catch below.
            Object instance = defaultConstructor.newInstance(email, firstName, lastName, Integer.valueOf(mask0), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (Customer) instance;
        } catch (Throwable thrown) {
            // Checked reflection failures are rethrown as they are, so callers may see exceptions
            // fromJson does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Customer value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are rejected here; callers that must write null wrap this adapter with
        // nullSafe.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, value_.getEmail());
        writer.name("first_name");
        this.stringAdapter.toJson(writer, value_.getFirstName());
        writer.name("last_name");
        this.stringAdapter.toJson(writer, value_.getLastName());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Customer)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
