package app.receiptdetail

import javax.inject.Inject

/**
 * Gives injection access to the assisted FinishedMapper factory.
 */
class FinishedFactoryHolder @Inject constructor(
    val finishedFactory: FinishedMapper.Factory,
)
