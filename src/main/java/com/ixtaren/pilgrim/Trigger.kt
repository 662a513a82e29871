package com.ixtaren.pilgrim

import android.text.TextUtils
import com.ixtaren.api.types.Venue

/**
 * [Trigger] identifies the places that Pilgrim will notify when matched.
 *
 * @param minConfidence identifies the confidence of the visit (default NONE)
 * @param type one of [TriggerPlaceType.CATEGORY], [TriggerPlaceType.PLACE],
 * [TriggerPlaceType.CHAIN], [TriggerPlaceType.ALL]
 * @param id identifies the id of the category, venue, or chain
 */
@Suppress("MemberVisibilityCanBePrivate")
open class Trigger @JvmOverloads constructor(
    var type: TriggerPlaceType,
    var id: String?,
    private val minConfidence: Confidence = Confidence.NONE
) {
    /**
     * Builds a [Trigger] object
     */
    class Builder() {
        /**
         * Left unset by the no-argument constructor until type() is called.
         */
        private lateinit var type: TriggerPlaceType
        private var id: String? = null
        private var minConfidence: Confidence = Confidence.NONE

        constructor(type: TriggerPlaceType) : this() {
            this.type = type
        }

        /**
         * Returns a trigger built using the parameters of this builder
         *
         * @throws kotlin.UninitializedPropertyAccessException if no [type] has been set
         * @throws IllegalArgumentException if no [id] has been set and [type] is not [TriggerPlaceType.ALL]
         */
        fun build(): Trigger {
            // Only ALL may be built without an id; an empty string counts as missing.
            if ((type == TriggerPlaceType.CATEGORY
                        || type == TriggerPlaceType.PLACE
                        || type == TriggerPlaceType.CHAIN
                        ) && TextUtils.isEmpty(id)
            ) {
                throw IllegalArgumentException(
                    "For category or place types, you need to pass an ID"
                )
            }

            // Reading type throws UninitializedPropertyAccessException if neither the constructor
            // nor type() set it.
            return Trigger(
                type, id, minConfidence
            )
        }

        /**
         * Sets the confidence for which matched trigger to give the callback
         *
         * @param minConfidence the confidence needed to allow this trigger to fire (default NONE)
         *
         * @return this [Builder]
         */
        fun minConfidence(minConfidence: Confidence): Builder {
            this.minConfidence = minConfidence
            return this
        }

        /**
         * Sets type of trigger to fire on
         *
         * @param type one of [TriggerPlaceType.CATEGORY], [TriggerPlaceType.PLACE],
         * [TriggerPlaceType.CHAIN], [TriggerPlaceType.ALL]
         *
         * @return this [Builder]
         */
        fun type(type: TriggerPlaceType): Builder {
            this.type = type
            return this
        }

        /**
         * Sets the id the trigger should be looking for
         *
         * @param id the id of the category, venue, or chain
         *
         * @return this [Builder]
         */
        fun id(id: String): Builder {
            this.id = id
            return this
        }
    }

    /**
     * Both the confidence threshold and the venue rule must pass.
     */
    fun matches(v: Venue?, confidence: Confidence): Boolean {
        return matchesTrigger(confidence)
                && matchesTrigger(v)
    }

    fun matchesTrigger(confidence: Confidence): Boolean {
        // Relies on Confidence constants being declared from lowest to highest; with the default
        // NONE every confidence passes.
        return confidence.ordinal >= minConfidence.ordinal
    }

    /**
     * A null venue matches only the ALL type.
     */
    fun matchesTrigger(v: Venue?): Boolean {
        when (type) {
            TriggerPlaceType.CATEGORY -> {
                if (v == null) {
                    return false
                }
                // Category ids compare case-insensitively against the venue's own categories, then
                // against each entry in its hierarchy.
                if (v.categories.any { it.id.equals(id, ignoreCase = true) }) {
                    return true
                }

                for (c in v.hierarchy) {
                    // id!! throws NullPointerException if a CATEGORY trigger has a null id and the
                    // venue has no own-category hit.
                    if (c.categories.any { it.id.equals(id!!, ignoreCase = true) }) {
                        return true
                    }
                }
            }
            TriggerPlaceType.PLACE -> {
                // id!! is evaluated only when the venue has an id, and throws then if the trigger
                // id is null.
                if (v?.id?.equals(id!!, ignoreCase = true) == true) {
                    return true
                }
            }
            TriggerPlaceType.CHAIN -> {
                if (v?.venueChains != null && id != null) {
                    for (chain in v.venueChains) {
                        // Chain ids, unlike category and place ids, are compared case-sensitively.
                        if (chain.id == id) {
                            return true
                        }
                    }
                }
            }
            TriggerPlaceType.ALL -> return true
        }

        return false
    }
}
