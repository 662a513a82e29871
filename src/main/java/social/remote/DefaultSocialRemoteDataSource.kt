/*
 * Holds the network executor and the activity feed API used by remote social calls.
 */
package social.remote

import activity.api.ActivityFeedApi
import app.result.NetworkExecutor

class DefaultSocialRemoteDataSource(
    val networkCallFactory: NetworkExecutor,
    val socialService: ActivityFeedApi
)
