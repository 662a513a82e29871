package com.lanlevan.lanlevan.pelmedor.models

import com.lanlevan.lanlevan.pelmedor.data.TermsOfService
import com.lanlevan.lanlevan.hop.R

/**
 * Singleton object containing text content for secure and privacy terms of service.
 * Extends the TermsOfService class with specific security and privacy messaging.
 * Used to display standard secure and privacy information to users.
 */
object SecureAndPrivacyContent: TermsOfService(
    header = R.string.galsavex_new_secure_title,
    content = R.string.galsavex_new_secure_body
)
