// Stand-in for the Playtime SDK's init options (renamed io.privonor.sdk): the user id and profile.
package io.privonor.sdk;

public final class PlaytimeOptions {
    public String userId;
    public PlaytimeUserProfile userProfile;

    public PlaytimeOptions setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PlaytimeOptions setUserProfile(PlaytimeUserProfile userProfile) {
        this.userProfile = userProfile;
        return this;
    }
}
