package app.diagnostics

/** Handed to PointsEarnedNotificationConfiguration; none of its members is called yet. */
interface FetchCelebrationNavManager
