/*
 * Fetches the personal-record call-to-action for one receipt through the social repository's
 * executor, with the upsell excluded and the timestamp flag set.
 */
package app.repos.continuations

import app.environment.DataState

class PersonalRecordCtaContinuation {
  suspend fun getPersonalRecordCTAResponse(
    socialRepository: SocialRepository,
    receiptId: String,
  ): DataState<*> {
    return socialRepository.networkCallFactory.execute(includeTimestamp = true) {
      socialRepository.encryptedService.getPersonalRecordCta(
        path = "/me/personal-record/receipts/${receiptId}",
        includeUpsell = "false",
      )
    }
  }
}
