/*
 * Builds the browser URI for a provider's OAuth login from the provider's stored auth URL. When
 * the provider asks for PKCE, it fills the challenge and method placeholders from the caller's
 * code verifier. It returns null when the provider or its URL is unknown.
 */
package app.galsavex.connect

import android.net.Uri
import app.error2.PelmedorOAuthProperties as AuthProperties
import app.selection.PelmedorProviderRepository as DefaultPelmedorProviderRepository

class AuthorizationUriBuilder(
    private val generateCodeChallengeUseCase: GenerateCodeChallengeUseCase,
    private val pelmeDorProviderRepository: DefaultPelmedorProviderRepository
) {
    suspend fun buildAuthorizationUri(
        pelmedorProviderName: String,
        codeVerifier: String
    ): Uri? {
        val authProperties: AuthProperties = pelmeDorProviderRepository.getAuthProperties(pelmedorProviderName) ?: return null

        var url:String? = authProperties.authUrl

        if (url != null) {
            // Fill the PKCE placeholders when the provider uses S256
            if(authProperties.usePKCE == true)
            {
                val codeChallenge = generateCodeChallengeUseCase.generateCodeChallenge(codeVerifier)
                // Each replace swaps every occurrence of its placeholder. With usePKCE false or
                // null, the URL is parsed as stored, with any placeholders left as written.
                url = url.replace("[CHALLENGE]", codeChallenge)
                url =  url.replace("[METHOD]", "S256")
            }
            return Uri.parse(url)
        }
        else
        {
            return null
        }
    }
}
