/*
 * Holds one account's profile so that Moshi can build it from JSON and Android can pass it between
 * components as a Parcelable. writeToParcel emits the fields in a fixed order, putting a 0/1
 * presence int before each nullable value. ParcelCreator.createFromParcel reads them back in
 * exactly that order and calls the full constructor, so the writer and the reader must always
 * change together. The helper methods only read fields to derive names, flags and counts. copy
 * builds a new instance, choosing each field from either the caller's argument or the source user
 * through a bit mask. equals, hashCode and toString cover every stored field.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.user.data.api.models.TermsOfServiceAcceptance;

import com.eldatra.user.data.api.models.AvailablePointsByApplication;

import ah.ParcelIntHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlevan.lanlevan.profilecompletion.models.LorlaTecStatus;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jg0.t_2;

import jw.DateParcelHelper;

import ko.DeviceStatus;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Moshi generates the JSON adapter for this class from the annotation. The Parcelable half is
 * written by hand below, and its field order is independent of the JSON property names.
 */
@JsonClass(generateAdapter = true)
public final class User implements Parcelable {

    /**
     * This field is not final, unlike most of the others, so it can be replaced after
     * construction. hashCode and writeToParcel use it directly, with no null branch.
     */
    public List<TermsOfServiceAcceptance> tosAcceptance;
    /**
     * Also not final. In a parcel it travels as three states: null, false or true.
     */
    public Boolean isCreatedUserIndicator;

    /**
     * hashCode hashes id without a null branch, so every instance is expected to carry a non-null
     * id.
     */
    public final String id;

    public final String firstName;
    public final String lastName;
    public final String email;
    public final LocalDate birthday;
    public final String last4DigitsOfPhoneNumber;
    // Social Federated Logins
    public final boolean loginWithFacebook;
    public final boolean loginWithGoogle;
    public final String state;
    /**
     * A primitive, so it can never be null. equals compares it with Double.compare, so NaN equals
     * NaN, while 0.0 and -0.0 count as different.
     */
    public final double lifetimePointsEarned;
    public final Gender2 gender;
    public final Integer age;
    public final String singleCareNumber;
    public final Integer lifetimePrescriptionPointsEarned;
    public final LocalDate createdDate;
    public final AvailablePointsByApplication pointsAvailableByApplication;
    /**
     * Nullable. The parcel round trip keeps the entry order, because the writer walks entrySet in
     * map order and the reader refills a LinkedHashMap.
     */
    public final Map<String, String> semaphores;
    public final DeviceStatus deviceStatus;
    public final Boolean active;
    public final String deactivatedReason;
    public final String phoneNumber;
    public final PhoneVerificationStatus phoneNumberVerificationStatus;
    public final LorlaTecStatus lorlaTecStatus;
    public final Boolean duplicateUnverifiedPhoneNumberStatus;

    /**
     * The numeric codes are 0 for UNVERIFIED and 1 for VERIFIED. The parcel does not use them: it
     * stores the constant name instead.
     */
    public enum PhoneVerificationStatus {
        UNVERIFIED(0),
        VERIFIED(1);

        private final int status;

        PhoneVerificationStatus(int status) {
            this.status = status;
        }

        public final int getStatusCode() {
            return this.status;
        }

        /**
         * values() is called once and the array is cached. Every caller of getStatuses therefore
         * receives the same shared array instance.
         */
        private static final PhoneVerificationStatus[] statuses = PhoneVerificationStatus.values();
        public static final Companion Companion = new Companion();

        public static final PhoneVerificationStatus[] getStatuses() {
            return statuses;
        }

        /**
         * An empty holder. It has no members to call.
         */
        public static final class Companion {
        }
    }

    /**
     * Android finds the reader of a Parcelable through a static field named CREATOR, so this
     * field's name must not change.
     */
    public static final Parcelable.Creator<User> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.h(parcel, "parcel");
            String id = parcel.readString();
            String firstName = parcel.readString();
            String lastName = parcel.readString();
            String email = parcel.readString();
            // A presence flag precedes the date, so a null birthday survives a parcel round trip.
            // The date itself is rebuilt from a long.
            LocalDate birthday = parcel.readInt() == 0 ? null : new LocalDate(parcel.readLong(), t_2.P0());
            String last4DigitsOfPhoneNumber = parcel.readString();
            String state = parcel.readString();
            double lifetimePointsEarned = parcel.readDouble();
            // Enum fields travel by constant name. Renaming a Gender2 constant makes valueOf throw
            // IllegalArgumentException for parcels written under the old name.
            Gender2 gender = parcel.readInt() == 0 ? null : Gender2.valueOf(parcel.readString());
            // A nullable Integer takes two ints: a presence flag, then the value. For example, age
            // 30 is read as 1 followed by 30, and a lone 0 means null.
            Integer age = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String singleCareNumber = parcel.readString();
            Integer lifetimePrescriptionPointsEarned = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            LocalDate createdDate = parcel.readInt() == 0 ? null : new LocalDate(parcel.readLong(), t_2.P0());
            // The list has no presence flag, only a count. A count of 0 yields an empty list,
            // never null.
            int tosCount = parcel.readInt();
            ArrayList<TermsOfServiceAcceptance> tosAcceptance = new ArrayList<>(tosCount);
            // Each call reads one entry into the list and returns the next index.
            for (int i = 0; i != tosCount; i = ad.ParcelListHelper.readItem(TermsOfServiceAcceptance.CREATOR, parcel, tosAcceptance, i, 1)) {}
            // A nested Parcelable follows its presence flag and must consume exactly the bytes its
            // own writer produced, or every later field is read out of step.
            AvailablePointsByApplication pointsAvailableByApplication = (AvailablePointsByApplication) (parcel.readInt() == 0 ? null
                    : AvailablePointsByApplication.CREATOR.createFromParcel(parcel));
            // Plain booleans are stored as ints, and any nonzero value reads as true.
            boolean loginWithFacebook = parcel.readInt() != 0;
            boolean loginWithGoogle = parcel.readInt() != 0;
            LinkedHashMap<String, String> semaphores;
            // The map has two levels: a presence flag, then a size, then key/value string pairs.
            // For example, {"a":"1"} is read as 1, 1, "a", "1".
            if (parcel.readInt() == 0) {
                semaphores = null;
            } else {
                int size = parcel.readInt();
                semaphores = new LinkedHashMap<>(size);
                for (int i = 0; i != size; i++) {
                    semaphores.put(parcel.readString(), parcel.readString());
                }
            }
            DeviceStatus deviceStatus = parcel.readInt() == 0 ? null : DeviceStatus.valueOf(parcel.readString());
            // A nullable Boolean is a presence flag and then 0 or 1. For example, FALSE reads as 1
            // followed by 0, and null reads as a single 0.
            Boolean isCreatedUserIndicator = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean active = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String deactivatedReason = parcel.readString();
            String phoneNumber = parcel.readString();
            PhoneVerificationStatus phoneNumberVerificationStatus = parcel.readInt() == 0 ? null
                    : PhoneVerificationStatus.valueOf(parcel.readString());
            LorlaTecStatus lorlaTecStatus = (LorlaTecStatus) (parcel.readInt() == 0 ? null
                    : LorlaTecStatus.CREATOR.createFromParcel(parcel));
            Boolean duplicateUnverifiedPhoneNumberStatus = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // The constructor's argument order differs from both the field declaration order and
            // the parcel order. Match arguments by name when adding a field.
            return new User(id, firstName, lastName, email, birthday, last4DigitsOfPhoneNumber, state, lifetimePointsEarned, gender, age, singleCareNumber, lifetimePrescriptionPointsEarned, createdDate, tosAcceptance, pointsAvailableByApplication, loginWithFacebook, loginWithGoogle, semaphores, deviceStatus, isCreatedUserIndicator, active, deactivatedReason, phoneNumber, phoneNumberVerificationStatus, lorlaTecStatus, duplicateUnverifiedPhoneNumberStatus);
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this method to size arrays of this type. Each slot starts out null.
            return new User[size];
        }
    }

    /**
     * Each argument is assigned as is. The given list and map objects themselves become this
     * instance's fields, so any later change to them by the caller shows through here.
     */
    public User(String id, String firstName, String lastName, String email, LocalDate birthday, String last4DigitsOfPhoneNumber, String state, double lifetimePointsEarned, Gender2 gender,
                Integer age, String singleCareNumber, Integer lifetimePrescriptionPointsEarned, LocalDate createdDate,
                List<TermsOfServiceAcceptance> tosAcceptance,
                AvailablePointsByApplication pointsAvailableByApplication, boolean loginWithFacebook, boolean loginWithGoogle,
                Map<String, String> semaphores, DeviceStatus deviceStatus, Boolean isCreatedUserIndicator,
                Boolean active, String deactivatedReason, String phoneNumber,
                PhoneVerificationStatus phoneNumberVerificationStatus, LorlaTecStatus lorlaTecStatus, Boolean duplicateUnverifiedPhoneNumberStatus) {
        Intrinsics.h(id, "id");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.birthday = birthday;
        this.last4DigitsOfPhoneNumber = last4DigitsOfPhoneNumber;
        this.state = state;
        this.lifetimePointsEarned = lifetimePointsEarned;
        this.gender = gender;
        this.age = age;
        this.singleCareNumber = singleCareNumber;
        this.lifetimePrescriptionPointsEarned = lifetimePrescriptionPointsEarned;
        this.createdDate = createdDate;
        this.tosAcceptance = tosAcceptance;
        this.pointsAvailableByApplication = pointsAvailableByApplication;
        this.loginWithFacebook = loginWithFacebook;
        this.loginWithGoogle = loginWithGoogle;
        this.semaphores = semaphores;
        this.deviceStatus = deviceStatus;
        this.isCreatedUserIndicator = isCreatedUserIndicator;
        this.active = active;
        this.deactivatedReason = deactivatedReason;
        this.phoneNumber = phoneNumber;
        this.phoneNumberVerificationStatus = phoneNumberVerificationStatus;
        this.lorlaTecStatus = lorlaTecStatus;
        this.duplicateUnverifiedPhoneNumberStatus = duplicateUnverifiedPhoneNumberStatus;
    }

    // Joins first and last name; falls back to whichever is present, or an empty string.
    public final String fullName() {
        if (firstName != null && lastName != null) {
            return firstName + " " + lastName;
        } else {
            // For example, ("Ana", null) gives "Ana", (null, "Lee") gives "Lee", and (null, null)
            // gives "".
            return (firstName == null ? lastName == null ? "" : lastName : firstName);
        }
    }

    // True when PII consent is required but has not been accepted yet.
    public final boolean needsLorlaTec() {
        // A null status gives false. The result is true only when required is true and accepted is
        // false.
        return (lorlaTecStatus != null && lorlaTecStatus.required) && !lorlaTecStatus.accepted;
    }

    // Available points as an int, or 0 when there is no points data.
    public final int pointsAvailableCount() {
        AvailablePointsByApplication applicationMetadata = pointsAvailableByApplication;
        // The value is narrowed by a cast to int. Without points data, the result is 0.
        return (applicationMetadata != null) ? (int) applicationMetadata.pointsAvailable : 0;
    }

    public enum Gender2 {
        @Json(name = "female") FEMALE("female", com.lanlevan.lanlevan.hop.R.string.female),
        @Json(name = "male") MALE("male", com.lanlevan.lanlevan.hop.R.string.male),
        @Json(name = "non_binary") NON_BINARY("gender_non_binary", com.lanlevan.lanlevan.hop.R.string.gender_non_binary),
        @Json(name = "not_listed") NOT_LISTED("gender_not_listed", com.lanlevan.lanlevan.hop.R.string.gender_not_listed),
        @Json(name = "prefer_not_to_say") PREFER_NOT_TO_SAY("gender_not_specified", com.lanlevan.lanlevan.hop.R.string.gender_not_specified);

        private final String displayNameKey;

        private final int displayNameId;

        Gender2(String displayNameKey, int displayNameId) {
            this.displayNameKey = displayNameKey;
            this.displayNameId = displayNameId;
        }

        public final int getDisplayNameId() {
            return displayNameId;
        }

        public final String getDisplayNameKey() {
            return displayNameKey;
        }
    }

    public final boolean isDeviceApproved() {
        // A null deviceStatus compares unequal, so this returns false.
        return deviceStatus == DeviceStatus.APPROVED;
    }

    public final boolean isPhoneVerified() {
        // Only VERIFIED gives true. Both null and UNVERIFIED give false.
        return phoneNumberVerificationStatus == PhoneVerificationStatus.VERIFIED;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof User) {
                User user = (User) other;
                // Enum fields are compared by reference with ==, which is sufficient for enum
                // constants. The double is compared with Double.compare, not ==.
                if (Intrinsics.c(this.id, user.id)
                        && Intrinsics.c(this.firstName, user.firstName)
                        && Intrinsics.c(this.lastName, user.lastName)
                        && Intrinsics.c(this.email, user.email)
                        && Intrinsics.c(this.birthday, user.birthday)
                        && Intrinsics.c(this.last4DigitsOfPhoneNumber, user.last4DigitsOfPhoneNumber)
                        && Intrinsics.c(this.state, user.state)
                        && Double.compare(this.lifetimePointsEarned, user.lifetimePointsEarned) == 0
                        && this.gender == user.gender
                        && Intrinsics.c(this.age, user.age)
                        && Intrinsics.c(this.singleCareNumber, user.singleCareNumber)
                        && Intrinsics.c(this.lifetimePrescriptionPointsEarned, user.lifetimePrescriptionPointsEarned)
                        && Intrinsics.c(this.createdDate, user.createdDate)
                        && Intrinsics.c(this.tosAcceptance, user.tosAcceptance)
                        && Intrinsics.c(this.pointsAvailableByApplication, user.pointsAvailableByApplication)
                        && this.loginWithFacebook == user.loginWithFacebook
                        && this.loginWithGoogle == user.loginWithGoogle
                        && Intrinsics.c(this.semaphores, user.semaphores)
                        && this.deviceStatus == user.deviceStatus
                        && Intrinsics.c(this.isCreatedUserIndicator, user.isCreatedUserIndicator)
                        && Intrinsics.c(this.active, user.active)
                        && Intrinsics.c(this.deactivatedReason, user.deactivatedReason)
                        && Intrinsics.c(this.phoneNumber, user.phoneNumber)
                        && this.phoneNumberVerificationStatus == user.phoneNumberVerificationStatus
                        && Intrinsics.c(this.lorlaTecStatus, user.lorlaTecStatus)
                        && Intrinsics.c(this.duplicateUnverifiedPhoneNumberStatus, user.duplicateUnverifiedPhoneNumberStatus)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier chain, where each nullable field adds 0 when null. For
        // example, with id hash h and firstName null, the second step gives 31 * h + 0.
        int result = id.hashCode();
        result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (birthday == null ? 0 : birthday.hashCode());
        result = 31 * result + (last4DigitsOfPhoneNumber == null ? 0 : last4DigitsOfPhoneNumber.hashCode());
        result = 31 * result + (state == null ? 0 : state.hashCode());
        result = 31 * result + Double.hashCode(lifetimePointsEarned);
        result = 31 * result + (gender == null ? 0 : gender.hashCode());
        result = 31 * result + (age == null ? 0 : age.hashCode());
        result = 31 * result + (singleCareNumber == null ? 0 : singleCareNumber.hashCode());
        result = 31 * result + (lifetimePrescriptionPointsEarned == null ? 0 : lifetimePrescriptionPointsEarned.hashCode());
        result = 31 * result + (createdDate == null ? 0 : createdDate.hashCode());
        result = 31 * result + tosAcceptance.hashCode();
        result = 31 * result + (pointsAvailableByApplication == null ? 0 : pointsAvailableByApplication.hashCode());
        // Booleans add 1 for true and 0 for false, so they shift the hash without calling
        // Boolean.hashCode.
        result = 31 * result + (loginWithFacebook ? 1 : 0);
        result = 31 * result + (loginWithGoogle ? 1 : 0);
        result = 31 * result + (semaphores == null ? 0 : semaphores.hashCode());
        result = 31 * result + (deviceStatus == null ? 0 : deviceStatus.hashCode());
        result = 31 * result + (isCreatedUserIndicator == null ? 0 : isCreatedUserIndicator.hashCode());
        result = 31 * result + (active == null ? 0 : active.hashCode());
        result = 31 * result + (deactivatedReason == null ? 0 : deactivatedReason.hashCode());
        result = 31 * result + (phoneNumber == null ? 0 : phoneNumber.hashCode());
        result = 31 * result + (phoneNumberVerificationStatus == null ? 0 : phoneNumberVerificationStatus.hashCode());
        result = 31 * result + (lorlaTecStatus == null ? 0 : lorlaTecStatus.hashCode());
        result = 31 * result + (duplicateUnverifiedPhoneNumberStatus == null ? 0 : duplicateUnverifiedPhoneNumberStatus.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, not declaration order.
        return "User(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", email=" + email + ", birthday=" + birthday + ", last4DigitsOfPhoneNumber=" + last4DigitsOfPhoneNumber + ", state=" + state + ", lifetimePointsEarned=" + lifetimePointsEarned + ", gender=" + gender + ", age=" + age + ", singleCareNumber=" + singleCareNumber + ", lifetimePrescriptionPointsEarned=" + lifetimePrescriptionPointsEarned + ", createdDate=" + createdDate + ", tosAcceptance=" + tosAcceptance + ", pointsAvailableByApplication=" + pointsAvailableByApplication + ", loginWithFacebook=" + loginWithFacebook + ", loginWithGoogle=" + loginWithGoogle + ", semaphores=" + semaphores + ", deviceStatus=" + deviceStatus + ", isCreatedUserIndicator=" + isCreatedUserIndicator + ", active=" + active + ", deactivatedReason=" + deactivatedReason + ", phoneNumber=" + phoneNumber + ", phoneNumberVerificationStatus=" + phoneNumberVerificationStatus + ", lorlaTecStatus=" + lorlaTecStatus + ", duplicateUnverifiedPhoneNumberStatus=" + duplicateUnverifiedPhoneNumberStatus + ")";
    }

    // Each set bit in flag takes that value from user instead of the argument.
    public static User copy(User user, String id, String firstName, String lastName, String email, LocalDate birthday, String last4DigitsOfPhoneNumber, String state, Gender2 gender, Integer age, Map semaphores, DeviceStatus deviceStatus, String phoneNumber, PhoneVerificationStatus phoneNumberVerificationStatus, LorlaTecStatus lorlaTecStatus, Boolean duplicateUnverifiedPhoneNumberStatus, int flag) {

        // Bit k of flag matches the k-th constructor parameter, counting from zero. For example, a
        // flag of 67108861 (all 26 bits set except 2) takes everything from user except firstName,
        // which comes from the argument.
        if ((flag & 1) != 0) {
            id = user.id;
        }
        if ((flag & 2) != 0) {
            firstName = user.firstName;
        }
        if ((flag & 4) != 0) {
            lastName = user.lastName;
        }
        if ((flag & 8) != 0) {
            email = user.email;
        }
        if ((flag & 16) != 0) {
            birthday = user.birthday;
        }
        if ((flag & 32) != 0) {
            last4DigitsOfPhoneNumber = user.last4DigitsOfPhoneNumber;
        }
        if ((flag & 64) != 0) {
            state = user.state;
        }
        // Eleven fields, starting with this one, have no parameter. With their bit clear, the copy
        // gets the start value here (0.0, null or false) rather than the argument or user's value.
        double lifetimePointsEarned = 0.0;
        if ((flag & 128) != 0) {
            lifetimePointsEarned = user.lifetimePointsEarned;
        }
        if ((flag & 256) != 0) {
            gender = user.gender;
        }
        if ((flag & 512) != 0) {
            age = user.age;
        }
        String singleCareNumber = null;
        if ((flag & 1024) != 0) {
            singleCareNumber = user.singleCareNumber;
        }
        Integer lifetimePrescriptionPointsEarned = null;
        if ((flag & 2048) != 0) {
            lifetimePrescriptionPointsEarned = user.lifetimePrescriptionPointsEarned;
        }
        LocalDate createdDate = null;
        if ((flag & 4096) != 0) {
            createdDate = user.createdDate;
        }
        // tosAcceptance starts null and is filled only when bit 8192 is set.
        List tosAcceptance = null;
        if ((flag & 8192) != 0) {
            tosAcceptance = user.tosAcceptance;
        }
        AvailablePointsByApplication pointsAvailableByApplication = null;
        if ((flag & 16384) != 0) {
            pointsAvailableByApplication = user.pointsAvailableByApplication;
        }
        boolean loginWithFacebook = false;
        if ((flag & 32768) != 0) {
            loginWithFacebook = user.loginWithFacebook;
        }
        boolean loginWithGoogle = false;
        if ((flag & 65536) != 0) {
            loginWithGoogle = user.loginWithGoogle;
        }
        if ((flag & 131072) != 0) {
            semaphores = user.semaphores;
        }
        if ((flag & 262144) != 0) {
            deviceStatus = user.deviceStatus;
        }
        Boolean isCreatedUserIndicator = null;
        if ((flag & 524288) != 0) {
            isCreatedUserIndicator = user.isCreatedUserIndicator;
        }
        Boolean active = null;
        if ((flag & 1048576) != 0) {
            active = user.active;
        }
        String deactivatedReason = null;
        if ((flag & 2097152) != 0) {
            deactivatedReason = user.deactivatedReason;
        }
        if ((flag & 4194304) != 0) {
            phoneNumber = user.phoneNumber;
        }
        if ((flag & 8388608) != 0) {
            phoneNumberVerificationStatus = user.phoneNumberVerificationStatus;
        }
        if ((flag & 16777216) != 0) {
            lorlaTecStatus = user.lorlaTecStatus;
        }
        if ((flag & 33554432) != 0) {
            duplicateUnverifiedPhoneNumberStatus = user.duplicateUnverifiedPhoneNumberStatus;
        }
        Intrinsics.h(id, "id");
        Intrinsics.h(tosAcceptance, "tosAcceptance");

        // The copy shares the list, map and nested objects with user whenever their bits are set.
        // Nothing is duplicated.
        return new User(id, firstName, lastName, email, birthday, last4DigitsOfPhoneNumber, state, lifetimePointsEarned, gender, age, singleCareNumber, lifetimePrescriptionPointsEarned, createdDate, tosAcceptance, pointsAvailableByApplication, loginWithFacebook, loginWithGoogle, semaphores, deviceStatus, isCreatedUserIndicator, active, deactivatedReason, phoneNumber, phoneNumberVerificationStatus, lorlaTecStatus, duplicateUnverifiedPhoneNumberStatus);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order below is the wire format. Each step must stay aligned with the same step
        // in createFromParcel.
        Intrinsics.h(out, "out");
        out.writeString(this.id);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeString(this.email);

        // The 1 flag must come before the date, because the reader checks the flag first and then
        // reads a long.
        if (birthday == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            DateParcelHelper.write(birthday, out);
        }
        out.writeString(this.last4DigitsOfPhoneNumber);
        out.writeString(this.state);
        out.writeDouble(this.lifetimePointsEarned);
        Gender2 gender2 = this.gender;
        if (gender2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The constant name is written, not an ordinal or a code. The reader restores it with
            // valueOf.
            out.writeString((gender2).name());
        }

        if (age == null) {
            out.writeInt(0);
        } else {
            // The reader expects a 1 flag followed by the int value, so this call must produce
            // both, in that order.
            ParcelIntHelper.writeWithFlag(out, 1, age);
        }

        out.writeString(this.singleCareNumber);
        if (lifetimePrescriptionPointsEarned == null) {
            out.writeInt(0);
        } else {
            ParcelIntHelper.writeWithFlag(out, 1, lifetimePrescriptionPointsEarned);
        }

        if (createdDate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            DateParcelHelper.write(createdDate, out);
        }
        // The size is written first with no presence flag. The reader uses it as the loop bound
        // for tosCount.
        Iterator iterator = hd.ParcelHelper.writeSizeAndIterate(this.tosAcceptance, out);

        while (iterator.hasNext()) {
            TermsOfServiceAcceptance acceptance = (TermsOfServiceAcceptance) iterator.next();
            (acceptance).writeToParcel(out, flags);
        }

        if (pointsAvailableByApplication == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            (pointsAvailableByApplication).writeToParcel(out, flags);
        }

        // true is written as 1 and false as 0, matching the reader's != 0 test.
        out.writeInt(this.loginWithFacebook ? 1 : 0);
        out.writeInt(this.loginWithGoogle ? 1 : 0);
        Map<String, String> semaphoreMap = this.semaphores;
        if (semaphoreMap == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size goes before the pairs, because the reader allocates and loops on it.
            out.writeInt(semaphoreMap.size());
            Iterator<Map.Entry<String, String>> entries = semaphoreMap.entrySet().iterator();

            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }

        if (deviceStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString((deviceStatus).name());
        }

        if (isCreatedUserIndicator == null) {
            out.writeInt(0);
        } else {
            // The reader expects a 1 flag, then 1 for true or 0 for false.
            hd.ParcelHelper.writeBooleanWithFlag(out, 1, isCreatedUserIndicator);
        }

        if (active == null) {
            out.writeInt(0);
        } else {
            hd.ParcelHelper.writeBooleanWithFlag(out, 1, active);
        }

        out.writeString(this.deactivatedReason);
        out.writeString(this.phoneNumber);
        if (phoneNumberVerificationStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString((phoneNumberVerificationStatus).name());
        }

        // The nested status writes its own fields. Its reader is LorlaTecStatus.CREATOR on the
        // other side.
        if (lorlaTecStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            (lorlaTecStatus).writeToParcel(out, flags);
        }

        // This is the last field in the format. A new field must be appended both here and at the
        // end of createFromParcel.
        if (duplicateUnverifiedPhoneNumberStatus == null) {
            out.writeInt(0);
        } else {
            hd.ParcelHelper.writeBooleanWithFlag(out, 1, duplicateUnverifiedPhoneNumberStatus);
        }

    }
}
