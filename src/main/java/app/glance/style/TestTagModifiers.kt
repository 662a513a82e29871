package app.glance.style

import androidx.glance.GlanceModifier
import androidx.glance.semantics.SemanticsProperties
import androidx.glance.semantics.semantics

/**
 * Returns a semantics modifier that sets no property, so id is ignored.
 */
fun GlanceModifier.withTestTag(id: String): GlanceModifier {
    // Tagging is switched off, so the semantics block sets nothing.
    val tagEnabled = false
    return semantics { if (tagEnabled) set(SemanticsProperties.ContentDescription, listOf(id)) }
}
