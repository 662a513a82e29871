/*
 * Holds one license's optional identifier, display name and URL.
 */
package oss.libraries

data class License(
    val identifier: String?,
    val name: String,
    val url: String,
)
