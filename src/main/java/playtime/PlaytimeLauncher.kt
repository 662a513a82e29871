/*
 * Opens the Playtime catalog and sends a teaser event, but only when the SDK is running. Both
 * methods first switch to the main context and treat PlaytimeDisabledFlag access as not running.
 * They then read Playtime.isInitialized() under the initializer's mutex, so a start-up in progress
 * completes first. Caught SDK errors go to the ErrorReporter instead of being thrown.
 */
package playtime

import android.app.Activity
import android.content.Context
import catalog.CatalogPlacement
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import app.infra.ErrorReporter
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeNotInitializedException
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.playtime.PlaytimeParamsHolder
import playtimeflags.CatalogPlacementFlag
import playtimeflags.PlaytimeDisabledFlag
import semaphores.SemaphoreFlagRepository

class PlaytimeLauncher internal constructor(
  private val applicationContext: Context,
  private val errorHandlingUtils: ErrorReporter,
  private val playtimeInitializer: PlaytimeInitializer,
  override val flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {
  suspend fun startCatalog(
    activity: Activity,
    configAction: PlaytimeParamsHolder.() -> Unit,
    placement: CatalogPlacement,
  ) {
    // This check sits outside the try, so exceptions from it reach the caller. A disabled or
    // uninitialised SDK makes the method return with no report.
    val isInitialized = withContext(playtimeInitializer.coroutineContextProvider.mainContext()) {
      if (with(playtimeInitializer) { hasAccess(PlaytimeDisabledFlag) }) {
        return@withContext false
      }
      playtimeInitializer.mutex.withLock {
        Playtime.isInitialized()
      }
    }
    if (!isInitialized) return
    try {
      val playtimeParamsHolder = PlaytimeParamsHolder().apply(configAction)
      // Without CatalogPlacementFlag access, the placement argument is ignored and only what
      // configAction set reaches the intent.
      if (hasAccess(CatalogPlacementFlag)) {
        playtimeParamsHolder.builder.setPlacement(placement.placementName())
      }
      val parameter = playtimeParamsHolder.builder.build()
      val catalogIntent = Playtime.getCatalogIntent(applicationContext, parameter)
      activity.startActivity(catalogIntent)
    } catch (e: Exception) {
      errorHandlingUtils.reportError(
        e, mapOf("message" to "Playtime startOfferWall exception")
      )
    }
  }

  suspend fun sendTeaserShownEvent() {
    try {
      val isInitialized = withContext(playtimeInitializer.coroutineContextProvider.mainContext()) {
        if (with(playtimeInitializer) { hasAccess(PlaytimeDisabledFlag) }) {
          return@withContext false
        }
        playtimeInitializer.mutex.withLock {
          Playtime.isInitialized()
        }
      }
      if (isInitialized) {
        Playtime.sendUserEvent(
          applicationContext, 14, null
        )
      }
    } catch (e: PlaytimeNotInitializedException) {
      errorHandlingUtils.reportError(
        e, mapOf("message" to "Playtime sendTeaserShownEvent exception")
      )
    }
  }

  override fun flagRepository(): FeatureFlags = flagsUseCase
}
