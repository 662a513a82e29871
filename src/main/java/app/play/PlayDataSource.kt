package app.play

/**
 * The play tab's local data source (the disclaimer flag), as DefaultPlayLocalDataSource names its supertype. Written
 * plain: nothing calls a member through this type; the play repository takes the default data source itself.
 */
interface PlayDataSource
