/*
 * Holds a PlaytimeOptions, which defaults to a new instance when none is passed.
 */
package app.playtime

import io.privonor.sdk.PlaytimeOptions

class PlaytimeOptionsHolder(val options: PlaytimeOptions = PlaytimeOptions())
