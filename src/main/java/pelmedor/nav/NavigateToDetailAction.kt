package pelmedor.nav

import androidx.navigation.NavController
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections
import navanimation.slideRightOptions

/** Opens the help center article with the given id. */
fun NavigateToDetailAction(navigator: NavController): (Long) -> Unit = { id ->
  navigator.navigate(
    NavGraphMainDirections.helpCenterViewArticleAction(id, FAQEntryPoint.DIGITAL_SCAN),
    slideRightOptions
  )
}
