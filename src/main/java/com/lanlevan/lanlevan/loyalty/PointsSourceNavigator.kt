/*
 * Maps each points source to an event posted on an EventBus: a caller picks a constant and calls
 * navigate, and nothing is posted when the value that source needs is null.
 */
package com.lanlevan.lanlevan.loyalty

import milestone.MilestonePointsEarnedEvent
import moments.MomentsPointsEarnedEvent
import org.greenrobot.eventbus.EventBus

enum class PointsSourceNavigator {
    MOMENTS_POINTS_EARNED_EVENT {
        override fun navigate(momentId: String?, program: LoyaltyProgram?, entryPointLocation: LoyaltyEntryPoint, eventBus: EventBus) {
            momentId?.let { eventBus.post(MomentsPointsEarnedEvent(it)) }
        }
    },
    MILESTONE_POINTS_EARNED_EVENT {
        override fun navigate(momentId: String?, program: LoyaltyProgram?, entryPointLocation: LoyaltyEntryPoint, eventBus: EventBus) {
            program?.let { eventBus.post(MilestonePointsEarnedEvent(it.name, entryPointLocation = entryPointLocation)) }
        }
    };

    /**
     * These defaults apply to every constant, so the entry point is POINTS_HUB and the bus is the
     * default EventBus unless given; only MILESTONE_POINTS_EARNED_EVENT reads the entry point.
     */
    abstract fun navigate(
        momentId: String?,
        program: LoyaltyProgram?,
        entryPointLocation: LoyaltyEntryPoint = LoyaltyEntryPoint.POINTS_HUB,
        eventBus: EventBus = EventBus.getDefault(),
    )
}
