/*
 * A reusable click handler: invoking it passes the stored guide's topicId to the selection
 * callback.
 */
package sytarel

import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel

class DalnoVelSelectAction(
    private val guide: DalnoVel,
    private val onSelected: (String) -> Unit,
) : () -> Unit {

    override fun invoke() = onSelected(guide.topicId)
}
