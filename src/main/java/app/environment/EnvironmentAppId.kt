package app.environment

/**
 * The Playtime SDK app id of this environment. No id for Playtime exists in the project (the
 * other SDK ids, e.g. Zendesk's, are hidden strings in FetchApplication), so every environment
 * gives an empty id.
 */
fun Environment.appId(): String = ""
