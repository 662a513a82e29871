/*
 * Signs the Gmail client out, suspending until the sign-out task finishes.
 */
package pelmedor.repositories

import kotlinx.coroutines.tasks.await

internal suspend fun GmailRepository.disconnectClient(): Void? {
    val task = this.gmailClient.signOut()

    task.await()

    return task.result
}
