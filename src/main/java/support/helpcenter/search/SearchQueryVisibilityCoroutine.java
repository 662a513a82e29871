/*
 * Body of a two-argument suspend lambda bound to a HelpCenterSearchArticlesHolderFragment: each
 * invoke(value, continuation) builds a fresh instance through create() and immediately runs
 * invokeSuspend() on it. The body compares the search view's current query with the fragment's
 * searchQuery and, when they differ, makes the loading view visible. It reads the fragment's
 * searchView, searchQuery and loadingView fields at the moment it runs.
 */
package support.helpcenter.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@s31.e_2(c = "com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment$setupAppBar$3$2", f = "HelpCenterSearchArticlesHolderFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchQueryVisibilityCoroutine extends s31.i_2 implements Function2 {
    // Captured at construction and copied into every instance that create() makes.
    public final HelpCenterSearchArticlesHolderFragment fragment;

    public SearchQueryVisibilityCoroutine(HelpCenterSearchArticlesHolderFragment fragment, q31.a_2<? super SearchQueryVisibilityCoroutine> continuation) {
        // Arity 2 matches Function2: the incoming value plus the continuation.
        super(2, (q31.a_2) continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final q31.a_2<Unit> create(Object obj, @NotNull q31.a_2<?> continuation) {
        // A new instance per call, carrying only the fragment, so no state carries over between
        // runs.
        return (q31.a_2<Unit>) (q31.a_2) new SearchQueryVisibilityCoroutine(this.fragment, (q31.a_2) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so a non-String value throws ClassCastException
        // before the body runs.
        return ((SearchQueryVisibilityCoroutine) (Object) create((String) obj, (q31.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        n31.t_2.b(obj);
        HelpCenterSearchArticlesHolderFragment holder = this.fragment;
        SearchView searchView = holder.searchView;
        String currentQuery;
        // No search view or a null query gives "", otherwise the query text as a String; a null
        // searchQuery never equals it, so the view is shown. Example: "refun" against "refund"
        // shows it, identical strings leave it as is.
        if ((searchView != null ? searchView.getQuery() : null) != null) {
            SearchView currentSearchView = holder.searchView;
            currentQuery = String.valueOf(currentSearchView != null ? currentSearchView.getQuery() : null);
        } else {
            currentQuery = "";
        }
        // Show the loading view when the typed query differs from the last searched one.
        if (!currentQuery.equals(holder.searchQuery)) {
            // The body only ever makes the view visible, never hides it, and skips the step when
            // loadingView is null.
            View loadingView = holder.loadingView;
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }
        return Unit.a;
    }
}
