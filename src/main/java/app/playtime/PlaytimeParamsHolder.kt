/*
 * Holds a PlaytimeParams.Builder, which defaults to a new builder when none is passed.
 */
package app.playtime

import io.privonor.sdk.PlaytimeParams

class PlaytimeParamsHolder(
    val builder: PlaytimeParams.Builder = PlaytimeParams.Builder(),
)
