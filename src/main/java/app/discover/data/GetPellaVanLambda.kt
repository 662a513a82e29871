package app.discover.data

class GetPellaVanLambda(
    private val dataSource: PellaVanRetrofitDataSource,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(): Any? {
        // The second argument is always the string "false"; only forceRefresh varies between
        // calls.
        return dataSource.discoverService.fetchPellaVan(forceRefresh, "false")
    }
}
