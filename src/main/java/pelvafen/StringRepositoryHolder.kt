/*
 * Wraps a StringRepository, exposing it through one read-only property.
 */
package pelvafen

import strings.StringRepository

internal class StringRepositoryHolder(
    val stringRepository: StringRepository
)
