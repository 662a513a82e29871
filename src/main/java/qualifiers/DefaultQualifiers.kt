/*
 * Holds one default qualifier value for each qualifier type, keyed by the enum.
 */
package qualifiers

import java.util.EnumMap

class DefaultQualifiers(val defaultQualifiers: EnumMap<QualifierType, QualifierValue>)
