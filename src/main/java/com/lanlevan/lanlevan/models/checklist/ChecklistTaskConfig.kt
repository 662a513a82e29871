/*
 * Describes one checklist task read from JSON, where the "priority" key fills order, and is
 * Serializable so it can be passed whole. Equality and hashing cover all seven constructor
 * properties, so two configs with the same values match as map keys or set members.
 */
package com.lanlevan.lanlevan.models.checklist

import com.squareup.moshi.Json
import java.io.Serializable

open class ChecklistTaskConfig(val id: String,
                                        val title: String,
                                        val subtitle: String?,
                                        @Json(name = "priority") val order: Int,
                                        val points: Int?,
                                        val deepLinkUri: String?,
                                        val taskType: ChecklistTaskType) : Serializable {

    // Equality requires the exact same runtime class, so subclasses never equal a base instance
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ChecklistTaskConfig
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (order != other.order) return false
        if (points != other.points) return false
        if (deepLinkUri != other.deepLinkUri) return false
        return taskType == other.taskType
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, in the same order equals
        // compares them.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // Null subtitle, points and deepLinkUri each add 0, so points null and points 0 hash
        // alike, while equals still tells them apart.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + order
        result = 31 * result + (points ?: 0)
        result = 31 * result + (deepLinkUri?.hashCode() ?: 0)
        result = 31 * result + taskType.hashCode()
        return result
    }
}
