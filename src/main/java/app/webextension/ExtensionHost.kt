package app.webextension

/** The web-extension host the Gecko script runners share; no member of it is called yet by the start. */
interface ExtensionHost
