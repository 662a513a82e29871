/*
 * Outcome of a job: optional id, success flag, status code and message.
 */
package com.microblink.digital

import androidx.annotation.Keep

@Keep
data class JobResults(
  val id: Long? = null,
  val success: Boolean? = false,
  val code: JobStatusCode? = JobStatusCode.NONE,
  val message: String? = null
)
