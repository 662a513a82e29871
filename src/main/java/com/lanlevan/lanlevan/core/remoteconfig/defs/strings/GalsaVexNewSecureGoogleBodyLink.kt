/*
 * Declares a remote string whose default, passed positionally, is a fixed web address that remote
 * config can replace.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

object GalsaVexNewSecureGoogleBodyLink : RemoteString(
  key = "galsavex_new_secure_google_body_link",
    "https://developers.google.com/terms/api-services-user-data-policy#additional_requirements_for_specific_api_scopes"
)
