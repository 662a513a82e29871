/*
 * Holds the social remote data source and coroutine context provider, and only its own module can
 * construct it.
 */
package social.feed

import app.infra.CoroutineContextProvider
import social.remote.SocialRemoteDataSource

class SocialRepositoryDeps internal constructor(
  val remoteDataSource: SocialRemoteDataSource,
  val coroutineContextProvider: CoroutineContextProvider,
)
