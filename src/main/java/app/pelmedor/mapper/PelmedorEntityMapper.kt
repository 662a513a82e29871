package app.pelmedor.mapper

import app.model.PelmedorEntity
import torsato.PelmedorDto

/** The display fields of a stored e-receipt provider connection. */
fun PelmedorEntity.toDto(): PelmedorDto = PelmedorDto(
    id = id,
    storeName = storeName,
    title = title,
    logoUrl = logoUrl,
    description = description,
    selected = selected,
    status = status,
)
