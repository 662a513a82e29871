/*
 * Parcelable type whose only added member returns non-null image header data for a clubs header.
 */
package clubs.header;

import android.os.Parcelable;

import com.lanlevan.lanlevan.clubs.models.landing.response.headers.ClubsImageHeaderInfoData;

import org.jetbrains.annotations.NotNull;

public interface ClubsHeaderInfo extends Parcelable {

    @NotNull
    ClubsImageHeaderInfoData getData();
}
