package onboarding2

import android.net.Uri
import app.result.ApiRequestInfo
import com.lanlevan.lanlevan.R

/**
 * The landing's legal line as HTML: the sign-in icon, then the terms and privacy links
 * (AuthLandingViewModel.lazyState). The template's wording is nowhere in the tree, so the
 * links show their own URLs.
 */
object AuthHtmlTemplate {
    fun privacy(signInDrawable: Uri, consent: String, privacyPolicy: String): String =
        "<img src=\"$signInDrawable\"/> $consent $privacyPolicy"
}

/** The same terms and privacy pages the main screen's menu opens (app.main.presenter). */
val ApiRequestInfo.termsAndConditionUrl: String get() = "https://www.app.example/terms-of-service/?in_app=true"
val ApiRequestInfo.privacyPolicyUrl: String get() = "https://www.app.example/privacy-policy/?in_app=true"

/** A link in the landing's HTML. */
class HtmlLink(private val url: String) {
    val blackText: String get() = "<a href=\"$url\"><font color=\"#000000\">$url</font></a>"
}

val String.htmlForm: HtmlLink get() = HtmlLink(this)

/** This app's resource id as a [scheme] URI (android.resource://package/id). */
fun Int.toUri(scheme: String): Uri =
    Uri.Builder().scheme(scheme).authority(R::class.java.`package`!!.name).appendPath(toString()).build()
