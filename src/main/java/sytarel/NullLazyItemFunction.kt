package sytarel

import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel

// Gives every video guide item the same (null) content type.
object NullLazyItemFunction : (DalnoVel) -> Any? {
    /**
     * Returns null for every guide, so all items count as one type.
     */
    override fun invoke(video: DalnoVel): Any? = null
}
