/*
 * Turns a brand card's index and id, together with "_", into the key value returned for that card.
 */
package app.search

import app.search3.RemoteBrandCardData

internal class BrandCardKeyFactory : Function2<Int, RemoteBrandCardData, Any> {
    override fun invoke(index: Int, brandCardData: RemoteBrandCardData): Any {
        return com.google.firebase.messaging.v_2.b(index, brandCardData.id, "_")
    }
}
