/*
 * Converts between JSON objects and User instances with Moshi. The constructor looks up one
 * delegate adapter per value type. fromJson matches each key against a fixed name table and hands
 * the value to the delegate for that field. toJson writes every field back out under the same
 * names. Delegates are shared between fields of the same type, so one string adapter serves
 * firstName, email, phoneNumber and the other optional strings. Five properties are required when
 * reading: id, lifetimePointsEarned, tosAcceptance, loginWithFacebook and loginWithGoogle. If any
 * of them is absent or explicitly null, reading fails with a Moshi data error; every other field
 * defaults to null.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.user.data.api.models.User;

import com.eldatra.user.data.api.models.TermsOfServiceAcceptance;

import com.eldatra.user.data.api.models.AvailablePointsByApplication;

import com.lanlevan.lanlevan.profilecompletion.models.LorlaTecStatus;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import device.DeviceStatusResponse;

import org.joda.time.LocalDate;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptySet;

public final class UserJsonAdapter extends JsonAdapter {
    public final JsonAdapter<AvailablePointsByApplication> nullableAvailablePointsByApplicationAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<Map<String, String>> nullableMapOfStringStringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<User.Gender> nullableGenderAdapter;
    public final JsonAdapter<DeviceStatusResponse> nullableDeviceStatusResponseAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<LocalDate> nullableLocalDateAdapter;
    public final JsonAdapter<User.PhoneNumberVerificationStatus> nullablePhoneNumberVerificationStatusAdapter;
    public final JsonAdapter<LorlaTecStatus> nullableLorlaTecStatusAdapter;
    /**
     * Key table for selectName. A key's position here is its case number in fromJson's switch, so
     * inserting, removing or reordering a name shifts every later case and routes values into the
     * wrong variables. A key that is not listed makes selectName return -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "firstName", "lastName", "email", "birthday", "last4DigitsOfPhoneNumber", "state", "lifetimePointsEarned", "gender", "age", "singleCareNumber", "lifetimePrescriptionPointsEarned", "createdDate", "tosAcceptance", "pointsAvailableByApplication", "loginWithFacebook", "loginWithGoogle", "semaphores", "deviceStatus", "isCreatedUserIndicator", "active", "deactivatedReason", "phoneNumber", "phoneNumberVerificationStatus", "lorlaTecStatus", "duplicateUnverifiedPhoneNumberStatus");
    public final JsonAdapter<String> idAdapter;
    /**
     * Looked up with Double.TYPE, the primitive double, because User holds lifetimePointsEarned as
     * a double; toJson boxes the field before handing it over.
     */
    public final JsonAdapter<Double> lifetimePointsEarnedAdapter;
    /**
     * Built from a parameterized List<TermsOfServiceAcceptance> type so Moshi resolves a
     * collection adapter whose elements go through the TermsOfServiceAcceptance adapter; fromJson
     * rejects a null list.
     */
    public final JsonAdapter<List<TermsOfServiceAcceptance>> nonNullListOfNullableTermsOfServiceAcceptanceAdapter;
    /**
     * Serves both loginWithFacebook and loginWithGoogle. It is looked up with Boolean.TYPE because
     * User holds the login flags as primitive booleans, unlike the boxed Boolean fields handled by
     * nullableBooleanAdapter.
     */
    public final JsonAdapter<Boolean> nonNullBooleanAdapter;

    /**
     * Each lookup passes an empty set of qualifier annotations and the first field that uses the
     * adapter, which Moshi uses in its error messages. Later fields of the same type reuse the
     * adapter already stored rather than looking it up again.
     */
    public UserJsonAdapter(Moshi moshi) {
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "firstName");
        this.nullableLocalDateAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "birthday");
        this.lifetimePointsEarnedAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "lifetimePointsEarned");
        this.nullableGenderAdapter = moshi.adapter(User.Gender.class, EmptySet.INSTANCE, "gender");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "age");
        this.nonNullListOfNullableTermsOfServiceAcceptanceAdapter = moshi.adapter(Types.newParameterizedType(List.class, TermsOfServiceAcceptance.class), EmptySet.INSTANCE, "tosAcceptance");
        this.nullableAvailablePointsByApplicationAdapter = moshi.adapter(AvailablePointsByApplication.class, EmptySet.INSTANCE, "pointsAvailableByApplication");
        this.nonNullBooleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "loginWithFacebook");
        // Types.newParameterizedType is needed because a plain Class object cannot carry the
        // String, String type arguments of the semaphores map.
        this.nullableMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "semaphores");
        this.nullableDeviceStatusResponseAdapter = moshi.adapter(DeviceStatusResponse.class, EmptySet.INSTANCE, "deviceStatus");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isCreatedUserIndicator");
        this.nullablePhoneNumberVerificationStatusAdapter = moshi.adapter(User.PhoneNumberVerificationStatus.class, EmptySet.INSTANCE, "phoneNumberVerificationStatus");
        this.nullableLorlaTecStatusAdapter = moshi.adapter(LorlaTecStatus.class, EmptySet.INSTANCE, "lorlaTecStatus");
    }

    /**
     * Reads one JSON object into a User, starting with beginObject, so the reader's next value
     * must be an object. Every field starts as null so that the end-of-object checks can tell
     * whether a required key was seen. If a key repeats, the last value wins, because each case
     * simply overwrites its variable.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        LocalDate birthday = null;
        String last4DigitsOfPhoneNumber = null;
        String state = null;
        String singleCareNumber = null;
        User.Gender gender = null;
        Integer age = null;
        String deactivatedReason = null;
        Integer lifetimePrescriptionPointsEarned = null;
        LocalDate createdDate = null;
        AvailablePointsByApplication availablePointsByApplication = null;
        List<TermsOfServiceAcceptance> list = null;
        DeviceStatusResponse deviceStatusResponse = null;
        Boolean loginWithGoogle = null;
        Boolean loginWithFacebook = null;
        String phoneNumber = null;
        Boolean duplicateUnverifiedPhoneNumberStatus = null;
        User.PhoneNumberVerificationStatus phoneNumberVerificationStatus = null;
        LorlaTecStatus lorlaTecStatus = null;
        Boolean isCreatedUserIndicator = null;
        Boolean active = null;
        Double lifetimePointsEarned = null;
        Map<String, String> map = null;
        // Runs until the reader has no more names. Leaving the loop means either the return in the
        // end-of-object block or an exception from a check or from the reader.
        while (true) {
            // Login flags as read so far; restored after every field that does not set them
            Boolean currentLoginWithGoogle = loginWithGoogle;
            Boolean currentLoginWithFacebook = loginWithFacebook;
            // Required checks run in a fixed order after the object is closed. For example, a
            // payload missing both id and tosAcceptance reports only id.
            if (!reader.hasNext()) {
                reader.endObject();
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (lifetimePointsEarned == null) {
                    throw Util.missingProperty("lifetimePointsEarned", "lifetimePointsEarned", reader);
                }
                // Unboxed only after the null check above, so doubleValue never meets null here.
                double doubleValue = lifetimePointsEarned.doubleValue();
                if (list == null) {
                    throw Util.missingProperty("tosAcceptance", "tosAcceptance", reader);
                }
                // Checks the copies taken at the top of this final pass. These equal the last
                // values read, because every earlier pass either kept the flags or deliberately
                // replaced one of them.
                if (currentLoginWithFacebook == null) {
                    throw Util.missingProperty("loginWithFacebook", "loginWithFacebook", reader);
                }
                boolean booleanValue = currentLoginWithFacebook.booleanValue();
                // Arguments are matched to User's constructor purely by position. Swapping two
                // values of the same type, such as two of the many Strings, would still compile
                // but fill the wrong fields.
                if (currentLoginWithGoogle != null) {
                    return new User(id, firstName, lastName, email, birthday, last4DigitsOfPhoneNumber, state, doubleValue, gender, age, singleCareNumber, lifetimePrescriptionPointsEarned, createdDate, list, availablePointsByApplication, booleanValue, currentLoginWithGoogle.booleanValue(), map, deviceStatusResponse, isCreatedUserIndicator, active, deactivatedReason, phoneNumber, phoneNumberVerificationStatus, lorlaTecStatus, duplicateUnverifiedPhoneNumberStatus);
                }
                throw Util.missingProperty("loginWithGoogle", "loginWithGoogle", reader);
            }
            // selectName compares the next key with the options table and returns its index, or -1
            // if the key is not in the table.
            switch (reader.selectName(this.options)) {
                // selectName does not consume an unmatched name, so both the name and its whole
                // value, nested objects included, are skipped to reach the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // id is required and non-null. A JSON null here fails immediately through
                // unexpectedNull, while an absent key fails later through missingProperty.
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    firstName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    lastName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    email = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    birthday = this.nullableLocalDateAdapter.fromJson(reader);
                    break;
                case 5:
                    last4DigitsOfPhoneNumber = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    state = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    lifetimePointsEarned = this.lifetimePointsEarnedAdapter.fromJson(reader);
                    if (lifetimePointsEarned == null) {
                        throw Util.unexpectedNull("lifetimePointsEarned", "lifetimePointsEarned", reader);
                    }
                    break;
                case 8:
                    gender = this.nullableGenderAdapter.fromJson(reader);
                    break;
                case 9:
                    // age and lifetimePrescriptionPointsEarned share the boxed Integer adapter, so
                    // a JSON null yields null instead of an error, unlike lifetimePointsEarned.
                    age = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 10:
                    singleCareNumber = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    lifetimePrescriptionPointsEarned = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 12:
                    createdDate = this.nullableLocalDateAdapter.fromJson(reader);
                    break;
                case 13:
                    // An empty array is accepted and passes the end check, because only null
                    // counts as missing; a JSON null is rejected right here.
                    list = this.nonNullListOfNullableTermsOfServiceAcceptanceAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("tosAcceptance", "tosAcceptance", reader);
                    }
                    break;
                case 14:
                    availablePointsByApplication = this.nullableAvailablePointsByApplicationAdapter.fromJson(reader);
                    break;
                // Uses continue instead of break so that the restore step at the bottom of the
                // loop cannot overwrite the flag just read, while the Google flag carries over
                // unchanged.
                case 15:
                    loginWithFacebook = this.nonNullBooleanAdapter.fromJson(reader);
                    if (loginWithFacebook == null) {
                        throw Util.unexpectedNull("loginWithFacebook", "loginWithFacebook", reader);
                    }
                    loginWithGoogle = currentLoginWithGoogle;
                    continue;
                case 16:
                    // Read into a separate local first so the null check runs before
                    // loginWithGoogle is replaced.
                    Boolean googleValue = this.nonNullBooleanAdapter.fromJson(reader);
                    if (googleValue == null) {
                        throw Util.unexpectedNull("loginWithGoogle", "loginWithGoogle", reader);
                    }
                    loginWithFacebook = currentLoginWithFacebook;
                    loginWithGoogle = googleValue;
                    continue;
                case 17:
                    map = this.nullableMapOfStringStringAdapter.fromJson(reader);
                    break;
                case 18:
                    deviceStatusResponse = this.nullableDeviceStatusResponseAdapter.fromJson(reader);
                    break;
                case 19:
                    isCreatedUserIndicator = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 20:
                    active = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 21:
                    deactivatedReason = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 22:
                    phoneNumber = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 23:
                    phoneNumberVerificationStatus = this.nullablePhoneNumberVerificationStatusAdapter.fromJson(reader);
                    break;
                case 24:
                    lorlaTecStatus = this.nullableLorlaTecStatusAdapter.fromJson(reader);
                    break;
                case 25:
                    duplicateUnverifiedPhoneNumberStatus = this.nullableBooleanAdapter.fromJson(reader);
                    break;
            }
            // Cases 15 and 16 skip these two lines by continuing, which makes them the only way a
            // login flag changes between passes.
            loginWithGoogle = currentLoginWithGoogle;
            loginWithFacebook = currentLoginWithFacebook;
        }
    }

    /**
     * Writes every User field in the order of the options table, under the same key names fromJson
     * reads, so the output includes all five keys fromJson requires. A null User is refused with a
     * NullPointerException; wrapping the adapter with nullSafe() writes JSON null instead.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        User user = (User) value;
        if (user == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, user.id);
        writer.name("firstName");
        // Null-valued fields are still passed to their delegate. Whether the key then appears with
        // null or is dropped depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, user.firstName);
        writer.name("lastName");
        this.nullableStringAdapter.toJson(writer, user.lastName);
        writer.name("email");
        this.nullableStringAdapter.toJson(writer, user.email);
        writer.name("birthday");
        this.nullableLocalDateAdapter.toJson(writer, user.birthday);
        writer.name("last4DigitsOfPhoneNumber");
        this.nullableStringAdapter.toJson(writer, user.last4DigitsOfPhoneNumber);
        writer.name("state");
        this.nullableStringAdapter.toJson(writer, user.state);
        writer.name("lifetimePointsEarned");
        // The primitive field is boxed with Double.valueOf because the delegate is a
        // JsonAdapter<Double>. The two login flags below are boxed the same way.
        this.lifetimePointsEarnedAdapter.toJson(writer, Double.valueOf(user.lifetimePointsEarned));
        writer.name("gender");
        this.nullableGenderAdapter.toJson(writer, user.gender);
        writer.name("age");
        this.nullableIntAdapter.toJson(writer, user.age);
        writer.name("singleCareNumber");
        this.nullableStringAdapter.toJson(writer, user.singleCareNumber);
        writer.name("lifetimePrescriptionPointsEarned");
        this.nullableIntAdapter.toJson(writer, user.lifetimePrescriptionPointsEarned);
        writer.name("createdDate");
        this.nullableLocalDateAdapter.toJson(writer, user.createdDate);
        writer.name("tosAcceptance");
        this.nonNullListOfNullableTermsOfServiceAcceptanceAdapter.toJson(writer, user.tosAcceptance);
        writer.name("pointsAvailableByApplication");
        this.nullableAvailablePointsByApplicationAdapter.toJson(writer, user.pointsAvailableByApplication);
        writer.name("loginWithFacebook");
        this.nonNullBooleanAdapter.toJson(writer, Boolean.valueOf(user.loginWithFacebook));
        writer.name("loginWithGoogle");
        this.nonNullBooleanAdapter.toJson(writer, Boolean.valueOf(user.loginWithGoogle));
        writer.name("semaphores");
        this.nullableMapOfStringStringAdapter.toJson(writer, user.semaphores);
        writer.name("deviceStatus");
        this.nullableDeviceStatusResponseAdapter.toJson(writer, user.deviceStatus);
        writer.name("isCreatedUserIndicator");
        this.nullableBooleanAdapter.toJson(writer, user.isCreatedUserIndicator);
        writer.name("active");
        this.nullableBooleanAdapter.toJson(writer, user.active);
        writer.name("deactivatedReason");
        this.nullableStringAdapter.toJson(writer, user.deactivatedReason);
        writer.name("phoneNumber");
        this.nullableStringAdapter.toJson(writer, user.phoneNumber);
        writer.name("phoneNumberVerificationStatus");
        this.nullablePhoneNumberVerificationStatusAdapter.toJson(writer, user.phoneNumberVerificationStatus);
        writer.name("lorlaTecStatus");
        this.nullableLorlaTecStatusAdapter.toJson(writer, user.lorlaTecStatus);
        writer.name("duplicateUnverifiedPhoneNumberStatus");
        this.nullableBooleanAdapter.toJson(writer, user.duplicateUnverifiedPhoneNumberStatus);
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the User type this adapter handles, which identifies it when
     * adapters are printed.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(User)";
    }
}
