/*
 * Receives scan results for the given credentials, or the failure raised.
 */
package com.microblink.digital

import com.microblink.core.ScanResults

interface MessagesCallback {

  fun onComplete(credentials: PasswordCredentials, results: List<ScanResults>)

  fun onException(throwable: Throwable)
}
