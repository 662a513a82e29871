/*
 * Looks up a receipt's index through the eligible-receipt DAO, and acts as provider of remote
 * config and feature flags by returning the injected instances unchanged.
 */
package app.repos.continuations

import app.celebrations.dao.EligibleReceiptDao
import app.play.counter.PlayVideoCounterStore
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import semaphores.SemaphoreFlagRepository

class FetchPlayRepository(
    private val fetchPlayDao: EligibleReceiptDao,
    playVideoDataStore: PlayVideoCounterStore,
    private val flagsUseCase: SemaphoreFlagRepository,
    private val remoteConfig: RemoteConfig
): FlagsProvider, RemoteConfigProvider{

     suspend fun getReceiptIndex(
        receiptId: String
    ): Int {
        val eligibleReceipt = fetchPlayDao.deleteReceipt(receiptId)
        // A null result from the DAO call maps to Int.MAX_VALUE, so callers always get an Int.
        return eligibleReceipt?.index ?: Int.MAX_VALUE
    }

    override fun getRemoteConfig(): RemoteConfig {
        return remoteConfig
    }

    /**
     * The flag repository itself is returned as the FeatureFlags.
     */
    override fun getFeatureFlags(): FeatureFlags {
        return flagsUseCase
    }

}
