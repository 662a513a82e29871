/*
 * Holds the remote data source dependencies that the landing content loader reads.
 */
package eltanix.landing

import app.eltanix.datasource.EltaNixDataSourceDependencies

class DefaultEltaNixRepository(
    val remoteDataSource: EltaNixDataSourceDependencies,
)
