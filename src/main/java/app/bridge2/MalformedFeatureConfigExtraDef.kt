/*
 * Mutable data class; equals and hashCode compare all four fields, nulls included.
 */
package app.bridge2

data class MalformedFeatureConfigExtraDef (
    var branch: kotlin.String?,
    var slug: kotlin.String?,
    var featureId: kotlin.String,
    var `part`: kotlin.String
)
