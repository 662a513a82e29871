/*
 * Receives a job's results with the credentials used, or the failure.
 */
package com.microblink.digital

interface JobResultsCallback {

  fun onComplete(credentials: PasswordCredentials, results: JobResults)

  fun onException(throwable: Throwable)
}
