package app.navigation

import android.content.SharedPreferences
import com.lanlevan.lanlevan.navigation.NavigationTab
import java.time.ZonedDateTime

/**
 * Keeps when the user last opened each main tab and the LorriTec hub, in the shared preferences
 * (as social does for its sub tabs), and gives the clock tab badges are compared against.
 */
class TabAccessTracker(private val sharedPreferences: SharedPreferences) {

    fun currentTime(): ZonedDateTime = ZonedDateTime.now()

    fun recordTabAccessed(tab: NavigationTab) {
        // The key holds the tab's enum name, so renaming a tab loses its stored time. apply writes
        // in the background.
        sharedPreferences.edit().putLong("tab_last_accessed_" + tab.name, System.currentTimeMillis()).apply()
    }

    fun setLorriTecLastAccessed(time: ZonedDateTime) {
        // Stored as epoch milliseconds, like the tab times, so both compare against currentTime's
        // instant.
        sharedPreferences.edit().putLong("lorritec_last_accessed", time.toInstant().toEpochMilli()).apply()
    }
}
