/*
 * Holds a semaphore repository and an error reporter together as one dependency bundle.
 */
package core.concurrency

import app.infra.ErrorReporter
import semaphores.SemaphoreRepository

class ConcurrencyDeps(
        val semaphores: SemaphoreRepository,
        val errorHandlingUtils: ErrorReporter
)
