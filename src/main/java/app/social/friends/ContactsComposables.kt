/*
 * Holds a composable slot for contact permission content that renders nothing.
 */
package app.social.friends

import androidx.compose.runtime.Composable

object ContactsComposables {
    val contactsPermissionContent: @Composable () -> Unit = {}
}
