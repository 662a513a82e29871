package app.screenview

/**
 * Posted on the EventBus by the main destination listener (app.main.presenter.ScreenViewedListener) when a screen other
 * than a tab root is shown.
 */
class BasicScreenViewed
