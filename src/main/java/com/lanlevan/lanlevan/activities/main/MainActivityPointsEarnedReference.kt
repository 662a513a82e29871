/*
 * Adapts MainActivity.onPointsEarned into a suspend function object that takes a
 * PointsEarnedEvent, so it can be passed wherever a suspending callback is expected.
 */
package com.lanlevan.lanlevan.activities.main

import com.lanlevan.lanlevan.models.points.PointsEarnedEvent

/** Suspend function reference to onPointsEarned. */
internal class MainActivityPointsEarnedReference(
  private val receiver: MainActivity,
) : suspend (PointsEarnedEvent) -> Unit {
  override suspend fun invoke(event: PointsEarnedEvent) =
    receiver.onPointsEarned(event)
}
