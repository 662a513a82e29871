/*
 * Pairs each remote-config value with the access-token user id and passes both to
 * UserLoggedInLifecycleContinuation, which updates the shared userId and lifecycle fields; the two
 * c_2 overrides delegate to lifecycle.
 */
package app.websocket

import remoteconfig.RemoteConfig
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import network.token.TokenRepository
import y01.c_2

class UserLoggedInLifecycle(
    tokenRepository: TokenRepository,
    applicationScope: CoroutineScope,
    coroutineContextProvider: CoroutineContextProvider,
    remoteConfig: RemoteConfig,
) : c_2 {

    /**
     * Holds the last non-null id seen; only the continuation writes it, and it is never reset to
     * null.
     */
    internal var userId: String? = null

    internal val lifecycle = e11.h_2(0)

    init {
        // Runs on the default context for the life of the application scope.
        combine(
            remoteConfig.preferencesFlow,
            tokenRepository.accessTokenFlow,
        ) { configValues, userId ->
            UserLoggedInLifecycleContinuation(this@UserLoggedInLifecycle)(configValues, userId)
        }
            .flowOn(coroutineContextProvider.defaultContext())
            .launchIn(applicationScope)
    }

    override fun b(vararg others: c_2): e11.e_2 = lifecycle.b(*others)

    override fun e(subscriber: db1.b_2<in c_2.a_2>) = lifecycle.e(subscriber)
}
