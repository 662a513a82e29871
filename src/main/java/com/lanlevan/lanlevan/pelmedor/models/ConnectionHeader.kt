/*
 * Models a header as either a plain text title or a banner whose three fields all default to null.
 */
package com.lanlevan.lanlevan.pelmedor.models

sealed class ConnectionHeader {
    data class Title(val text: String) : ConnectionHeader()

    data class BannerLogo(
        val providerId: String? = null,
        val resourceId: Int? = null,
        val bodyImageUrl: String? = null,
    ) : ConnectionHeader()
}
