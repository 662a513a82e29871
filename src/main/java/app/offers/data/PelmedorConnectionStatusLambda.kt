/*
 * Fetches a connection status for the stored id and code; invoke casts the repository's data
 * source to DefaultOfferRemoteDataSource, throwing ClassCastException for any other type.
 */
package app.offers.data

import offers.data.network.DefaultOfferRemoteDataSource

class PelmedorConnectionStatusLambda constructor(
    private val repository: OfferRepository,
    private val pelmeDorId: String,
    private val pelmeDorCode: String
) {
    suspend operator fun invoke(): Any? {
        return (repository.dataSource as DefaultOfferRemoteDataSource).fetchPelmedorConnectionStatus(
            pelmeDorId,
            pelmeDorCode
        )
    }
}
