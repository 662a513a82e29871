/*
 * Three navigation targets for after signup, with a cached entries list built once from values().
 */
package com.lanlevan.lanlevan.clubs.models.signup;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ClubsPostSignupNavDestinations {
    AllBrands,
    Landing,
    Settings;

    private static final EnumEntries<ClubsPostSignupNavDestinations> entries = EnumEntriesKt.enumEntries(values());

    private ClubsPostSignupNavDestinations() {}
}
