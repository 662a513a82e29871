package app.placeholder

/**
 * Event asking MainPresenter to mark every inbox message read.
 */
class PlaceholderMarker
