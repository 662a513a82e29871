/*
 * Reads and writes ShippingAddress as a JSON object of twelve string members through Moshi,
 * sharing one String adapter for all of them. fromJson collects each member into a local and
 * clears a mask bit when company, country, phone or province appears. If all four appeared it
 * calls the primary constructor. Otherwise it calls the defaults constructor found by reflection
 * and cached in constructorRef, passing the mask. toJson writes the same twelve names, in options
 * order, from the model's getters.
 */
package com.lanlevan.lanlevan.models.rewards;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ShippingAddressJsonAdapter extends JsonAdapter<ShippingAddress> {
    public volatile Constructor<ShippingAddress> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ShippingAddressJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Four names are snake_case in JSON (country_code, first_name, last_name, province_code)
        // and are read by their index, so the switch cases 0 to 11 depend on this order.
        this.options = JsonReader.Options.of("address1", "address2", "city", "company", "country", "country_code", "first_name", "last_name", "phone", "province", "province_code", "zip");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address1");
    }

    @Override
    public ShippingAddress fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bits left set mark constructor parameters that keep their default values
            int mask = -1;
            // No member is required and no null check is made; any absent or null string reaches
            // the constructor as null, except where a still-set mask bit marks one of the four
            // tracked members as not supplied.
            String address1 = null;
            String address2 = null;
            String city = null;
            String company = null;
            String country = null;
            String countryCode = null;
            String firstName = null;
            String lastName = null;
            String phone = null;
            String province = null;
            String provinceCode = null;
            String zip = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        address1 = this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        address2 = this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        city = this.stringAdapter.fromJson(reader);
                        break;
                    case 3:
                        company = this.stringAdapter.fromJson(reader);
                        // -9 is ~8, clearing bit 3 for company; unlike the untracked members, its
                        // presence decides the construction path, and an explicit null still
                        // counts as present.
                        mask &= -9;
                        break;
                    case 4:
                        country = this.stringAdapter.fromJson(reader);
                        // -17 is ~16, clearing bit 4 for country.
                        mask &= -17;
                        break;
                    case 5:
                        countryCode = this.stringAdapter.fromJson(reader);
                        break;
                    case 6:
                        firstName = this.stringAdapter.fromJson(reader);
                        break;
                    case 7:
                        lastName = this.stringAdapter.fromJson(reader);
                        break;
                    case 8:
                        phone = this.stringAdapter.fromJson(reader);
                        // -257 is ~256, clearing bit 8 for phone.
                        mask &= -257;
                        break;
                    case 9:
                        province = this.stringAdapter.fromJson(reader);
                        // -513 is ~512, clearing bit 9 for province.
                        mask &= -513;
                        break;
                    case 10:
                        provinceCode = this.stringAdapter.fromJson(reader);
                        break;
                    case 11:
                        zip = this.stringAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            ShippingAddress shippingAddress;
            // -793 is -1 with bits 3, 4, 8 and 9 cleared (-1 - 8 - 16 - 256 - 512). A body with
            // only country and phone leaves mask at -273, so the reflective path is taken.
            if (mask == -793) {
                shippingAddress = new ShippingAddress(address1, address2, city, company, country, countryCode, firstName, lastName, phone, province, provinceCode, zip);
            } else {
                // Looked up once and cached in the volatile field; a concurrent first call only
                // repeats the lookup.
                Constructor<ShippingAddress> constructor = this.constructorRef;
                if (constructor == null) {
                    // Twelve String parameters fit in one mask word, so the defaults constructor
                    // takes a single int before the marker type.
                    constructor = ShippingAddress.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "ShippingAddress::class.j\u2026his.constructorRef = it }");
                }
                // Arguments are the twelve values, the mask and a null marker, in exactly the
                // order of the signature above.
                shippingAddress = constructor.newInstance(address1, address2, city, company, country, countryCode, firstName, lastName, phone, province, provinceCode, zip, Integer.valueOf(mask), null);
                Intrinsics.checkNotNullExpressionValue(shippingAddress, "localConstructor.newInst\u2026torMarker */ null\n      )");
            }
            return shippingAddress;
        } catch (Throwable thrown) {
            // Reflective and IO exceptions leave unchanged; a constructor failure surfaces as
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ShippingAddress shippingAddress) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null address must be written through a nullSafe() wrapper.
        Objects.requireNonNull(shippingAddress, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("address1");
        this.stringAdapter.toJson(writer, shippingAddress.getAddress1());
        writer.name("address2");
        this.stringAdapter.toJson(writer, shippingAddress.getAddress2());
        writer.name("city");
        this.stringAdapter.toJson(writer, shippingAddress.getCity());
        writer.name("company");
        this.stringAdapter.toJson(writer, shippingAddress.getCompany());
        writer.name("country");
        this.stringAdapter.toJson(writer, shippingAddress.getCountry());
        writer.name("country_code");
        this.stringAdapter.toJson(writer, shippingAddress.getCountryCode());
        writer.name("first_name");
        // first_name and last_name come from getShippingAddressFirstname and
        // getShippingAddressLastname, so renaming those getters requires matching changes here.
        this.stringAdapter.toJson(writer, shippingAddress.getShippingAddressFirstname());
        writer.name("last_name");
        this.stringAdapter.toJson(writer, shippingAddress.getShippingAddressLastname());
        writer.name("phone");
        this.stringAdapter.toJson(writer, shippingAddress.getPhone());
        writer.name("province");
        this.stringAdapter.toJson(writer, shippingAddress.getProvince());
        writer.name("province_code");
        this.stringAdapter.toJson(writer, shippingAddress.getProvinceCode());
        writer.name("zip");
        this.stringAdapter.toJson(writer, shippingAddress.getZip());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ShippingAddress)";
    }

    // Rethrows checked reflection exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable; the return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
