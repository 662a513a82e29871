/*
 * Holds one NotificationActions instance, exposed as deeplinkRepository, to pass around as a
 * single object.
 */
package auth.usecases

import app.notifications2.NotificationActions

class DeeplinkRepositoryHolder(val deeplinkRepository: NotificationActions)
