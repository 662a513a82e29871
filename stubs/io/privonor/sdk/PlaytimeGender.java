// Stand-in for the Playtime SDK's gender values (renamed io.privonor.sdk).
package io.privonor.sdk;

public enum PlaytimeGender {
    MALE,
    FEMALE,
    UNKNOWN
}
