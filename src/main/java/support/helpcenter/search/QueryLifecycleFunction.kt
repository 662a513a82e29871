/*
 * Serves as a suspend (String) -> Unit that launches runSearch for each query on the IO
 * dispatcher, within the fragment's view lifecycle scope.
 */
package support.helpcenter.search

import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QueryLifecycleFunction(
    private val fragment: HelpCenterSearchArticlesHolderFragment
) : suspend (String) -> Unit {

    private var searchJob: Job? = null

    override suspend fun invoke(query: String) {
        // Cancelling the previous job first leaves only the newest query's search running. On the
        // first call there is no job yet, so nothing is cancelled.
        searchJob?.cancel()
        searchJob = fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            runSearch(query, fragment)
        }
    }
}
