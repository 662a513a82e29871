package com.lanlevan.lanlevan.social.views.fragments

/**
 * The game list's "open this game" callback: the app id of the tapped milestone (GameListScreen's onAppPressed). Written
 * as it exists nowhere; its callers invoke it with the app id.
 */
typealias GameListOpenGame = (String) -> Unit
