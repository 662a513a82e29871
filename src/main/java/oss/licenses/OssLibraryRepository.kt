/*
 * Reads the bundled "artifacts.json" asset and turns its list of open-source artifacts into
 * OssLibrary models. The result is exposed as a cold Flow that emits a single list. Reading and
 * parsing happen inside the flow builder, so every collector re-opens and re-parses the asset.
 * flowOn moves that work onto the provider's default context.
 */
package oss.licenses

import android.app.Application
import app.infra.CoroutineContextProvider
import com.eldatra.oss.data.impl.models.OssLibraryEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import oss.libraries.License
import oss.libraries.OssLibrary
import oss.libraries.Scm

class OssLibraryRepository(
    private val application: Application,
    coroutineContextProvider: CoroutineContextProvider,
) {
    val ossLibraries: Flow<List<OssLibrary>> = flow {
        val json = application.resources.assets.open("artifacts.json").bufferedReader().use { it.readText() }

        // This value is the reflective List<OssLibraryEntity> type that Moshi needs to choose a
        // list adapter, not a Moshi instance.
        val moshi = Types.newParameterizedType(List::class.java, OssLibraryEntity::class.java)
        val adapter = Moshi.Builder().build().adapter<List<OssLibraryEntity>>(moshi)
        // fromJson returns null for a JSON literal null, and that case becomes an empty list.
        // Malformed JSON makes the adapter throw instead, which ends the flow with that exception.
        val libraries = adapter.fromJson(json) ?: emptyList()

        // Missing names become "Unknown" and missing license lists become empty, so only the source
        // (scm) can be null here.
        emit(
            libraries.map { item ->
                OssLibrary(
                    groupId = item.groupId,
                    artifactId = item.artifactId,
                    version = item.version,
                    name = item.name ?: "Unknown",
                    scm = item.scm?.url?.let(::Scm),
                    spdxLicenses = item.spdxLicenses?.map {
                        License(
                            identifier = it.identifier,
                            name = it.name,
                            url = it.url,
                        )
                    } ?: emptyList(),
                    unknownLicenses = item.unknownLicenses?.map {
                        License(
                            identifier = it.identifier,
                            name = it.name,
                            url = it.url,
                        )
                    } ?: emptyList(),
                )
            },
        )
    }.flowOn(coroutineContextProvider.defaultContext())
}
