/*
 * A five-argument function that ignores its inputs and always returns the fixed resultId it was
 * built with.
 */
package app.search.usecases

import impressions.ImpressionSource
import com.lanlevan.lanlevan.models.Offer

class ResultIdFunction(val resultId: String) :
    Function5<Int, Offer, ImpressionSource, String, String?, Any> {
    override fun invoke(
        p1: Int,
        p2: Offer,
        p3: ImpressionSource,
        p4: String,
        p5: String?,
    ): Any {
        return resultId
    }
}
