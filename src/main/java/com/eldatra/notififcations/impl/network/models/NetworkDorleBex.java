/*
 * Holds one record of twelve nullable values and gives it value semantics: equals compares every
 * field with null-safe equality, hashCode folds the same twelve fields in the same order with the
 * factor 31, and toString renders them in declaration order. The @JsonClass annotation pairs it
 * with NetworkDorleBexJsonAdapter, which passes the fields to the constructor by position, so the
 * constructor's parameter order is what both sides rely on. All fields are final and set once in
 * the constructor.
 */
package com.eldatra.notififcations.impl.network.models;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listformat.ListAppender;

import stringbuild.PairAppender;

/**
 * With generateAdapter = true, Moshi looks for a generated adapter for this class;
 * NetworkDorleBexJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
public final class NetworkDorleBex {

    /**
     * Every field is a boxed or reference type that is never null-checked, so any of them may be
     * null, including Boolean active and the two Integer version numbers; locationEnabled is a
     * String, not a Boolean.
     */
    public final String email;

    public final Boolean active;

    public final String userID;

    public final String language;

    public final String locale;

    /**
     * The list reference is stored as passed; equals and hashCode use the list's own equals and
     * hashCode, so two records only match when their lists hold equal elements in the same order.
     */
    public final List<String> userPreferredLanguagesList;

    public final String appVersion;

    public final Integer appVersionNumber;

    public final String platform;

    public final String timeZone;

    public final Integer systemVersionNumber;

    public final String locationEnabled;

    /**
     * Takes all twelve values by position in declaration order and accepts null for each; the JSON
     * adapter calls it once, after reading the whole object.
     */
    public NetworkDorleBex(String email, Boolean active, String userID, String language, String locale, List<String> userPreferredLanguagesList, String appVersion, Integer appVersionNumber, String platform, String timeZone, Integer systemVersionNumber, String locationEnabled) {
        this.email = email;
        this.active = active;
        this.userID = userID;
        this.language = language;
        this.locale = locale;
        this.userPreferredLanguagesList = userPreferredLanguagesList;
        this.appVersion = appVersion;
        this.appVersionNumber = appVersionNumber;
        this.platform = platform;
        this.timeZone = timeZone;
        this.systemVersionNumber = systemVersionNumber;
        this.locationEnabled = locationEnabled;
    }

    @Override
    public final String toString() {
        // Copies the fields into locals and then appends label and value text; the label literals
        // passed to PairAppender and ListAppender also carry field names, so renaming a field
        // means editing those arguments too.
        String email = this.email;
        Boolean active = this.active;
        String userID = this.userID;
        String language = this.language;
        String locale = this.locale;
        List<String> userPreferredLanguagesList = this.userPreferredLanguagesList;
        String appVersion = this.appVersion;
        Integer appVersionNumber = this.appVersionNumber;
        String platform = this.platform;
        String timeZone = this.timeZone;
        Integer systemVersionNumber = this.systemVersionNumber;
        String locationEnabled = this.locationEnabled;
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkDorleBex(email=");
        builder.append(email);
        builder.append(", active=");
        builder.append(active);
        builder.append(", userID=");
        PairAppender.appendPairs(builder, userID, ", language=", language, ", locale=");
        ListAppender.appendWithList(builder, locale, ", userPreferredLanguagesList=", userPreferredLanguagesList, ", appVersion=");
        builder.append(appVersion);
        builder.append(", appVersionNumber=");
        builder.append(appVersionNumber);
        builder.append(", platform=");
        PairAppender.appendPairs(builder, platform, ", timeZone=", timeZone, ", systemVersionNumber=");
        builder.append(systemVersionNumber);
        builder.append(", locationEnabled=");
        builder.append(locationEnabled);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; instanceof also rejects null, and because the class
        // is final no subclass instance can reach the field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkDorleBex)) {
            return false;
        }
        NetworkDorleBex networkDorleBex = (NetworkDorleBex) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a record
        // with every field null equals any other such record; the chain stops at the first field
        // that differs.
        return Intrinsics.areEqual(this.email, networkDorleBex.email) && Intrinsics.areEqual(this.active, networkDorleBex.active) && Intrinsics.areEqual(this.userID, networkDorleBex.userID) && Intrinsics.areEqual(this.language, networkDorleBex.language) && Intrinsics.areEqual(this.locale, networkDorleBex.locale) && Intrinsics.areEqual(this.userPreferredLanguagesList, networkDorleBex.userPreferredLanguagesList) && Intrinsics.areEqual(this.appVersion, networkDorleBex.appVersion) && Intrinsics.areEqual(this.appVersionNumber, networkDorleBex.appVersionNumber) && Intrinsics.areEqual(this.platform, networkDorleBex.platform) && Intrinsics.areEqual(this.timeZone, networkDorleBex.timeZone) && Intrinsics.areEqual(this.systemVersionNumber, networkDorleBex.systemVersionNumber) && Intrinsics.areEqual(this.locationEnabled, networkDorleBex.locationEnabled);
    }

    @Override
    public final int hashCode() {
        // Runs a 31-multiplier chain over the same twelve fields that equals uses, counting null
        // as 0, so equal records get equal hashes. Example: with only systemVersionNumber = 2 set,
        // every earlier step stays 0, that step gives (0 + 2) * 31 = 62, and a null
        // locationEnabled adds 0, so the result is 62. An all-null record hashes to 0. Sums wrap
        // on int overflow.
        String email = this.email;
        // Starts at 0 so that a null locationEnabled adds nothing to the final sum.
        int locationEnabledHash = 0;
        int withEmail = (email == null ? 0 : email.hashCode()) * 31;
        Boolean active = this.active;
        int withActive = (withEmail + (active == null ? 0 : active.hashCode())) * 31;
        String userID = this.userID;
        int withUserID = (withActive + (userID == null ? 0 : userID.hashCode())) * 31;
        String language = this.language;
        int withLanguage = (withUserID + (language == null ? 0 : language.hashCode())) * 31;
        String locale = this.locale;
        int withLocale = (withLanguage + (locale == null ? 0 : locale.hashCode())) * 31;
        List<String> userPreferredLanguagesList = this.userPreferredLanguagesList;
        int withLanguagesList = (withLocale + (userPreferredLanguagesList == null ? 0 : userPreferredLanguagesList.hashCode())) * 31;
        String appVersion = this.appVersion;
        int withAppVersion = (withLanguagesList + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        Integer appVersionNumber = this.appVersionNumber;
        int withAppVersionNumber = (withAppVersion + (appVersionNumber == null ? 0 : appVersionNumber.hashCode())) * 31;
        String platform = this.platform;
        int withPlatform = (withAppVersionNumber + (platform == null ? 0 : platform.hashCode())) * 31;
        String timeZone = this.timeZone;
        int withTimeZone = (withPlatform + (timeZone == null ? 0 : timeZone.hashCode())) * 31;
        Integer systemVersionNumber = this.systemVersionNumber;
        int withSystemVersionNumber = (withTimeZone + (systemVersionNumber == null ? 0 : systemVersionNumber.hashCode())) * 31;
        String locationEnabled = this.locationEnabled;
        // The last field is added without another multiply by 31, so it forms the final term of
        // the chain.
        if (locationEnabled != null) {
            locationEnabledHash = locationEnabled.hashCode();
        }
        return withSystemVersionNumber + locationEnabledHash;
    }
}
