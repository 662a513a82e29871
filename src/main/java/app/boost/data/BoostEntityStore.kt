/*
 * Holds a single FlowSource DAO as a public property.
 */
package app.boost.data

import boost.dao.FlowSource

class BoostEntityStore(
    val dao: FlowSource,
)
