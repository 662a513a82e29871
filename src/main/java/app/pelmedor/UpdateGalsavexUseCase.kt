/*
 * Changes a cached Pelmedor by giving the repository a transform that maps the stored DTO to the
 * UI model, applies the caller's function, and rebuilds a DTO. The repository's result is mapped
 * back to the UI model, and null is returned when fetchData yields null.
 */
package app.pelmedor

import app.galsavex.cache.DefaultPelmedorDataRepository
import torsato.PelmedorDto
import app.drararo.mapping.toUiModel
import app.fenreto.Pelmedor

class UpdateGalsavexUseCase(
    private val pelmedorCacheRepository: DefaultPelmedorDataRepository,
) {
    suspend operator fun invoke(pelmedorId: String, transform: (Pelmedor) -> Pelmedor): Pelmedor? {
        return pelmedorCacheRepository.fetchData(pelmedorId, UpdatePelmedorTransform(transform))?.toUiModel()
    }

    private class UpdatePelmedorTransform(private val transform: (Pelmedor) -> Pelmedor) : (PelmedorDto) -> PelmedorDto {
        override fun invoke(dto: PelmedorDto): PelmedorDto {
            val transformedPelmedor = (transform.invoke(dto.toUiModel()))
            // id and storeName always come from the stored DTO, so a transform cannot change them.
            // logoUrl and selected are passed by position and depend on the constructor's
            // parameter order.
            return PelmedorDto(
                id = dto.id,
                storeName = dto.storeName,
                title = transformedPelmedor.title,
                transformedPelmedor.logoUrl,
                description = transformedPelmedor.description,
                transformedPelmedor.selected,
                status = transformedPelmedor.status,
            )
        }
    }

    /** Stores each of [galsavex] as given (title, logo, description, selection, status). */
    suspend fun updateGalsavex(galsavex: List<Pelmedor>) {
        // Each transform ignores the cached value and returns the given item whole. Items are
        // updated one after another, in list order.
        galsavex.forEach { pelmedor -> invoke(pelmedor.id) { pelmedor } }
    }
}
