/*
 * Maps a PelmedorDto into the Pelmedor UI model by copying its six fields one to one.
 */
package app.drararo.mapping

import torsato.PelmedorDto
import app.fenreto.Pelmedor

fun PelmedorDto.toUiModel(): Pelmedor {
    return Pelmedor(
        id = this.id,
        title = this.title,
        description = this.description,
        logoUrl = this.logoUrl,
        selected = this.selected,
        status = this.status
    )
}
