package app.play

/**
 * The play tab's local data source (the disclaimer flag), as DefaultPlayLocalDataSource names its supertype. Written session 10
 * (HG, D2): nothing calls a member through this type; the play repository takes the default data source itself.
 */
interface PlayDataSource
