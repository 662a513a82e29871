/*
 * Assembles an ApiService from the OkHttp client, URL, Moshi builder and two lifecycles by filling
 * a builder step by step, then checks the built service before returning it.
 */
package app.api

import dagger.internal.Factory
import braretra.adapters.BrareTraAdapter
import okhttp3.OkHttpClient
import com.squareup.moshi.Moshi
import service.ApiService
import y01.f_2

internal object ApiServiceFactory : Factory<ApiService> {
  // The module instance is only required to be non-null.
  fun create(
    config: ApiConfig,
    url: String,
    okhttp: OkHttpClient,
    lifecycle: com.tinder.scarlet.Lifecycle,
    moduleLifecycle: com.tinder.scarlet.Lifecycle,
    moshiBuilder: Moshi.Builder,
  ): ApiService {
    val builder = f_2.a_2()
    builder.a = k11.a_2.a(okhttp, url)
    builder.e.add(BrareTraAdapter.Factory)
    builder.d.add(g11.a_2.a_3(Moshi(moshiBuilder)))
    builder.b = lifecycle.b(moduleLifecycle)
    val service = builder.a().a(ApiService::class.java)
    // Throws if the service is null, as Dagger requires of provider results.
    dagger.internal.Preconditions.checkNotNullFromProvides(service)
    return service
  }
}
