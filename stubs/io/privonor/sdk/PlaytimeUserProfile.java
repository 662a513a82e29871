// Stand-in for the Playtime SDK's user profile (renamed io.privonor.sdk): gender and birthday.
package io.privonor.sdk;

import java.util.Date;

public final class PlaytimeUserProfile {
    public final PlaytimeGender gender;
    public final Date birthday;

    public PlaytimeUserProfile(PlaytimeGender gender, Date birthday) {
        this.gender = gender;
        this.birthday = birthday;
    }
}
