package app.environment

/** The deployments the app can talk to; the enum stands in Environment2.java under this name too. */
typealias Environment = Environment2
