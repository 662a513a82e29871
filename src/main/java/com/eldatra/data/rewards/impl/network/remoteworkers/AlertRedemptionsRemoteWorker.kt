/*
 * WorkManager job that sends the redemption ids from its input data through alertUserRedemptions
 * and turns the returned state into a work result.
 */
package com.eldatra.data.rewards.impl.network.remoteworkers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.environment.DataState
import app.rewards.network.RedemptionRemoteDataSource
import app.rewards.network.alertUserRedemptions

internal class AlertRedemptionsRemoteWorker(
    private val remoteDataSource: RedemptionRemoteDataSource,
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        // Without the id array there is nothing to send, so the job fails and is not retried.
        val redemptionIds = inputData.getStringArray("redemption_ids_input_data")?.toList() ?: return ListenableWorker.Result.failure()

        val result = remoteDataSource.alertUserRedemptions(redemptionIds)

        // Only a StatusState result counts as done; any other state makes WorkManager run the job
        // again later.
        return when (result) {
            is DataState.StatusState<*> -> ListenableWorker.Result.success()
            else -> ListenableWorker.Result.retry()
        }
    }
}
