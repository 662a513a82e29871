package app.eltanix.datasource

import app.eltanix.api.LandingContentApi
import app.result.NetworkExecutor

/**
 * Holds the API and executor shared by the EltaNix data source classes.
 */
internal class EltaNixDataSourceDependencies(
    val eltaNixService: LandingContentApi,
    val networkCallFactory: NetworkExecutor,
)
