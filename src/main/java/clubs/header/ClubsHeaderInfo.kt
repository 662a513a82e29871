package clubs.header

import android.os.Parcelable
import com.lanlevan.lanlevan.clubs.models.landing.response.headers.ClubsImageHeaderInfoData

/**
 * Parcelable header info. data is declared never to be null.
 */
interface ClubsHeaderInfo : Parcelable {
    /**
     * A non-null type, so every implementation must supply data.
     */
    val data: ClubsImageHeaderInfoData
}
