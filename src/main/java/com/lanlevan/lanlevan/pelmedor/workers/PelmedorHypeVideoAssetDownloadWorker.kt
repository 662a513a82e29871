/*
 * Background job that downloads two assets concurrently and succeeds only when both arrive. The
 * downloader is injected through Koin on first use, and each download runs as its own async child
 * of a coroutineScope, so doWork returns only after both finish.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import jf.AssetResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import qi.AssetDownloader

internal class PelmedorHypeVideoAssetDownloadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {
    private val assetDownloader: AssetDownloader by inject<AssetDownloader>()

    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {
        val primaryAsset = async {
            assetDownloader.downloadPrimaryAsset()
        }

        val secondaryAsset = async {
            assetDownloader.downloadSecondaryAsset()
        }

        // If either download throws, awaitAll rethrows and the scope cancels the other download.
        val downloadResults = awaitAll(primaryAsset, secondaryAsset)
        // A single non-Success result, such as the primary succeeding while the secondary does
        // not, makes the whole job fail rather than retry.
        return@coroutineScope if (downloadResults.all { it is AssetResult.Success }) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
