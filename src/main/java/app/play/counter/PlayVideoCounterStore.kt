/*
 * Holds a preferences data store plus a companion key named play_video_counter; nothing here reads
 * or writes it.
 */
package app.play.counter

import g6.DataStore
import k6.Preferences
import k6.PreferencesKeys

class PlayVideoCounterStore(val dataStore: DataStore<Preferences>) {

    companion object {
        val KEY = PreferencesKeys.c("play_video_counter")
    }
}
