package app.galsavex.connect

import android.util.Base64
import java.security.MessageDigest

/** The PKCE S256 code challenge of a code verifier: its SHA-256 digest, URL-safe Base64 without padding. */
class GenerateCodeChallengeUseCase {
    fun generateCodeChallenge(codeVerifier: String): String {
        // US-ASCII bytes, since verifiers are ASCII. The 32-byte digest encodes to 43 characters
        // once padding is dropped.
        val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII))
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
