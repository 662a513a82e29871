/*
 * Holds the repository, context provider and router that the club deep-link navigation functions
 * share.
 */
package app.clubs.deeplink

import app.infra.CoroutineContextProvider
import clubs.repository.ClubsRepository
import clubs.router.ClubsRouter

class ClubsDeepLinkNavigator(
  val clubsRepository: ClubsRepository,
  val coroutineContextProvider: CoroutineContextProvider,
  val clubsRouter: ClubsRouter,
)
