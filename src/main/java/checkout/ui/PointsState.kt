package checkout.ui

/** Represents the states related to points. */
sealed interface PointsState {
  /** Represents a state where points are being displayed as a range */
  sealed interface PointsRange : PointsState {
    /** Represents that points are loading */
    data class Loading(override val startPoints: Int, override val endPoints: Int) : PointsRange

    /** Represents that points have been fetched */
    data class Success(
      val interstitialMessage: String?,
      override val startPoints: Int,
      override val endPoints: Int,
    ) : PointsRange

    /**
     * Both Loading and Success implement these through their constructor properties, so callers
     * can read the range without first checking which state is held.
     */
    val startPoints: Int
    val endPoints: Int
  }

  /** Represents the different states when showing an interstitial message */
  sealed interface InterstitialState : PointsState {
    /** Represents that the interstitial message is loading */
    data class Loading(val points: String) : InterstitialState

    /** Represents that the interstitial message should be shown */
    data class Interstitial(val points: String, val message: String) : InterstitialState

    /** Represents that content was fetched alongside the points */
    data class Success(val points: String, val contentState: ContentState) :
      InterstitialState
  }

  /** Represents an error state */
  data object Error : PointsState
}
