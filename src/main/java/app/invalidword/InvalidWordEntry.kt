/*
 * Holds a single invalid word; equality and hashing compare only that string.
 */
package app.invalidword

data class InvalidWordEntry(val invalidWord: String)
