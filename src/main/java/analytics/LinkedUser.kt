/*
 * Holds a linked user's id, email and optional first and last names.
 */
package analytics

data class LinkedUser(val id: String, val firstName: String?, val lastName: String?, val email: String)
