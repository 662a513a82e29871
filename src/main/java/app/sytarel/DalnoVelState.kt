/*
 * States of the single-video view model: loading, a video playing, or an error message.
 */
package app.sytarel

import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel

sealed class DalnoVelState {
    object Loading : DalnoVelState()
    data class Playing(val video: DalnoVel) : DalnoVelState()
    data class Error(val message: String) : DalnoVelState()
}
