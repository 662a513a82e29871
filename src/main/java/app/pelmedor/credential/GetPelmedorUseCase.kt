package app.pelmedor.credential

import kotlinx.coroutines.flow.Flow

/** What a credential use case emits: a request to submit, or an error naming what is missing. */
interface PelmedorUseCaseOutput

/** Reads a provider's stored credential and turns it into the requests a scan submits. */
interface GetPelmedorUseCase {
    /**
     * The flow can emit null as well as outputs, so collectors have to handle null.
     */
    operator fun invoke(): Flow<PelmedorUseCaseOutput?>
}
