/*
 * Bundles request headers, the in-app messages controller and a coroutine context provider into
 * one constructor-passed object with no behaviour.
 */
package auth.usecases

import app.infra.CoroutineContextProvider
import app.marketing.InAppMessagesController
import fetch.requests.RequestHeaders

class HeaderInAppMessageHolder(
    val headerFactory: RequestHeaders,
    val inAppMessageManager: InAppMessagesController,
    val coroutineContextProvider: CoroutineContextProvider
)
