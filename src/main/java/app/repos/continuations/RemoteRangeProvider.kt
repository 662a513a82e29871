/*
 * Builds a ConditionalLongFlow for a help-article id pair from the remote preferences flow, a
 * check for the PROD environment, and the article's production and sandbox ids.
 */
package app.repos.continuations

import com.eldatra.config.remote.RemoteLong
import app.collection.ZendeskIds
import app.environment.Environment
import app.result.ApiRequestInfo
import remote.flow.ConditionalLongFlow
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

internal class RemoteRangeProvider(override val remoteConfig: RemoteConfig, private val urlManager: ApiRequestInfo) :
    RemoteConfigProvider {

    /**
     * The environment check is passed as a lambda, so it is evaluated whenever ConditionalLongFlow
     * calls it, not when the flow is created.
     */
    fun createRange(article: ZendeskIds): ConditionalLongFlow =
        ConditionalLongFlow(remoteConfig.preferencesFlow, { urlManager.response.environment == Environment.PROD }, article.productionId, article.sandboxId)
    }
