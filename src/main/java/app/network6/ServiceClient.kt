/*
 * Keeps the executor; Factory only holds the two factories.
 */
package app.network6

import a11.a_2
import c11.g_2

class ServiceClient(
  connection: a_2,
  val serviceMethodExecutor: g_2,
) {
  class Factory(
    val connectionFactory: a_2.a_3,
    val serviceMethodExecutorFactory: g_2.a_2,
  )
}
