package signupprompt

import android.os.Parcelable
import app.zalrenex.OptInInfo

/** One opt-in prompt of the Clubs signup form (a checkbox or a calendar), as the server sends it. */
interface ClubsSignupPrompt : Parcelable {
    /** The form entry the prompt shows. */
    fun optInInfo(): OptInInfo
}
