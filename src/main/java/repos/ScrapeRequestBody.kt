package repos

import com.squareup.moshi.JsonClass

/** The accounts to scrape or connect; each names its e-mail address and provider id. */
@JsonClass(generateAdapter = true)
data class ScrapeRequestBody(val accounts: List<ScrapeAccountInformation>)

@JsonClass(generateAdapter = true)
data class ScrapeAccountInformation(val email: String, val provider: String)
