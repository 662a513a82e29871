/*
 * Pairs the corrections API with a network executor for the corrections request classes.
 */
package corrections.network

import app.corrections2.CorrectionsApi
import app.result.NetworkExecutor

internal class CorrectionsRemoteDataSource(
    val correctionsService: CorrectionsApi,
    val networkCallFactory: NetworkExecutor,
)
