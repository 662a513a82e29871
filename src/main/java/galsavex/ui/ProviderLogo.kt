/*
 * Shows a provider logo loaded from fallbackIconUrl, scaled to fit and tagged with an automation
 * id, and also passes a bundled drawable id. The provider's name is supplied as a text
 * replacement.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import automation.automationId
import app.brandimage.NetworkImageWithFallback
import com.lanlevan.lanlevan.DrawableResourceIds
import designtokens.LocalDesignTokens

/**
 * The default providerTextStyle reads LocalDesignTokens from the current composition, so it
 * follows the surrounding theme, and iconSize defaults to 1.0f.
 */
@Composable
fun showProviderLogo(name: String,
    modifier: Modifier,
    fallbackIconUrl: String,
    contentDescription: String,
    iconSize: Float = 1.0f,
    providerTextStyle: TextStyle = LocalDesignTokens.current.typography.body): Unit {
  // ContentScale.Fit keeps the whole logo visible inside the bounds without cropping it.
  NetworkImageWithFallback(
      modifier = modifier.automationId("pelmedor_provider_logo_id", false),
      url = fallbackIconUrl,
      contentDescription = contentDescription,
      imageId = DrawableResourceIds.logo_yahoo_full,
      contentScale = ContentScale.Fit,
      iconSize = iconSize,
      // Shown instead of the logo: the provider's name as text.
      replacement = {
          ProviderNameLambda(name = name, style = providerTextStyle).invoke()
      },
  )
}
