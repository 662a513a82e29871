/*
 * Pairs a message string with the linked user it concerns.
 */
package analytics

data class LinkSocial(val message: String, val user : LinkedUser)
