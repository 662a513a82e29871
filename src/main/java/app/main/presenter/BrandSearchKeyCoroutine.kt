/*
 * Resolves a brand search query to that brand's detail screen when it matches a stored brand name,
 * and otherwise opens a general search. The query is URL-decoded and stripped of accents and
 * non-alphanumeric characters. It is then compared case-insensitively against each brand name
 * cleaned the same way.
 */
package app.main.presenter

import app.coroutines2.stripAccents
import app.events4.ViewBrandDetailEvent
import app.ui.util.stripNonAlphanumeric
import com.eldatra.search.data.api.models.SearchType
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal class BrandSearchKeyCoroutine(
  private val query: String,
  private val presenter: MainPresenter,
  private val categoryName: String,
  private val showKeyboard: Boolean
) {
  suspend operator fun invoke() {
    // Falls back to the raw query when decoding throws, such as on a malformed percent escape.
    val queryDecoded: String = try {
      URLDecoder.decode(query, StandardCharsets.UTF_8.name())
    } catch (e: Exception) {
      query
    }
    val cleanedQuery = queryDecoded.stripAccents().stripNonAlphanumeric()

    val brands: List<RawPartnerBrand> = presenter.brandsRepository.rawPartnerBrandDao.getAll()
    val foundBrand: RawPartnerBrand? = brands.find { brand ->
      val cleanedBrandName = brand.name?.stripAccents()?.stripNonAlphanumeric()
      // A brand with a null name yields null, which never equals the non-null cleaned query.
      cleanedBrandName.equals(cleanedQuery, ignoreCase = true)
    }

    if (foundBrand != null) {
      presenter.onViewBrandDetailEvent(ViewBrandDetailEvent(brandId = foundBrand.id, categoryName = categoryName))
    } else {
      val searchTitle: String = presenter.fetchLocalizationManager.getString("all_brands_title")
      // Passes the original undecoded query, not the cleaned one.
      presenter.launchSearch(searchTitle, query, SearchType.ALL, showKeyboard)
    }
  }

}
