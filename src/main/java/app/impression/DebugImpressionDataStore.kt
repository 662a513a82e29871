/*
 * Exposes two nullable boolean settings from one preferences DataStore as separate
 * `Flow<Boolean?>` streams. Each flow wraps `dataStore.safeData()`. On collect, it installs a
 * collector that turns every `Preferences` snapshot into the value of one key, so a key that was
 * never written arrives as null. The two flows share the same store and differ only in the key
 * they read.
 */
package app.impression

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.coroutines2.safeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The delegate is declared at top level, so every `DebugImpressionDataStore` built from a context
 * reads and writes the same named store.
 */
private val Context.debugImpressionDataStore: DataStore<Preferences> by
  preferencesDataStore(name = "debug_impression_data_store")

public class DebugImpressionDataStore(
  context: Context,
) {
  private val dataStore: DataStore<Preferences> = context.debugImpressionDataStore

  public val backgroundVisibilityFlow: Flow<Boolean?> =
    BackgroundVisibilityFlow(dataStore.safeData())

  public val textVisibilityFlow: Flow<Boolean?> = TextVisibilityFlow(dataStore.safeData())

  private class BackgroundVisibilityFlow(
    private val source: Flow<Preferences>,
  ) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
      source.collect(BackgroundVisibilityCollector(collector))
    }

    private class BackgroundVisibilityCollector(
      private val collector: FlowCollector<Boolean?>,
    ) : FlowCollector<Preferences> {
      override suspend fun emit(value: Preferences) {
        // A missing key reads as null. A value is emitted for every upstream snapshot, including
        // snapshots where only the other key changed, so repeated equal values can reach
        // collectors.
        collector.emit(value[debugVisibilityBackgroundKey])
      }
    }
  }

  private class TextVisibilityFlow(
    private val source: Flow<Preferences>,
  ) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
      source.collect(TextVisibilityCollector(collector))
    }

    private class TextVisibilityCollector(
      private val collector: FlowCollector<Boolean?>,
    ) : FlowCollector<Preferences> {
      override suspend fun emit(value: Preferences) {
        collector.emit(value[debugVisibilityTextKey])
      }
    }
  }

  private companion object {
    private val debugVisibilityBackgroundKey = booleanPreferencesKey("debug_visibility_background")
    private val debugVisibilityTextKey = booleanPreferencesKey("debug_visibility_text")
  }
}
