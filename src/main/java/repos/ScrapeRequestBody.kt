package repos

/** The accounts to scrape or connect; each names its e-mail address and provider id. */
data class ScrapeRequestBody(val accounts: List<ScrapeAccountInformation>)

data class ScrapeAccountInformation(val email: String, val provider: String)
