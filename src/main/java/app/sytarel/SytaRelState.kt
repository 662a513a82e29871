/*
 * States for a video list: still loading, no result, or the loaded videos.
 */
package app.sytarel

import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel

sealed class SytaRelState {
    object Loading : SytaRelState()
    object Empty : SytaRelState()
    data class Success(val videos: List<DalnoVel>) : SytaRelState()
}
