package com.lanlevan.lanlevan.social.views.fragments

/**
 * The game list's "open this game" callback: the app id of the tapped milestone (GameListScreen's onAppPressed). Written
 * session 10 (HG, D2): exists nowhere; its callers invoke it with the app id.
 */
typealias GameListOpenGame = (String) -> Unit
