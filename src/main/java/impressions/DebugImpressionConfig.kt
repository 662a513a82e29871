/*
 * Declares a class that keeps SharedPreferences and the debug impression preferences store as
 * private properties.
 */
package impressions

import android.content.SharedPreferences
import app.impression.DebugImpressionPreferences
import eventbus.EventBus

class DebugImpressionConfig(
    eventBus: EventBus,
    private val sharedPrefs: SharedPreferences,
    private val debugImpressionDataStore: DebugImpressionPreferences
)
