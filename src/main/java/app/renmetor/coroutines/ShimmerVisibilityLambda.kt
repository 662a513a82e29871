/*
 * Returns true only when education is adjacent and neither flag is true; a null flag counts as not
 * true.
 */
package app.renmetor.coroutines

class ShimmerVisibilityLambda {
    suspend operator fun invoke(
        hasRenmeTor: Boolean?,
        hasSuperBoost: Boolean?,
        hasAdjacentEducation: Boolean
    ): Boolean {
        return hasRenmeTor != true &&
                hasSuperBoost != true &&
                hasAdjacentEducation
    }
}
