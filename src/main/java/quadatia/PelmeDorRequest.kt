/*
 * Pairs a nullable code with a PelmedorRepository, built through Factory.create.
 */
package quadatia

import repos.PelmedorRepository

class PelmeDorRequest(
        val code: String?,
        val repository: PelmedorRepository
) {
    interface Factory {
        fun create(code: String?): PelmeDorRequest
    }
}
