/*
 * Coroutine lambda that turns a suggestion list and a selected index into a SearchState for the
 * search bar. invoke builds a fresh instance, stores both arguments in its fields and runs
 * invokeSuspend at once, which never suspends. The placeholder text comes from the use case's
 * SearchPlaceholderProvider. It is the entry CollectionsKt.S gives for the index, or otherwise the
 * search_bar_hint_v2 string.
 */
package app.search.usecases;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.resources4.StringIds;
import app.search2.SearchState;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.search.usecases.BuildSearchBarStateUseCase$invoke$1", f = "BuildSearchBarStateUseCase.kt", l = {}, m = "invokeSuspend")
public final class SearchBarStateContinuation extends SuspendLambda implements Function3 {
    public List suggestions;
    public int selectedIndex;
    // Supplies getSearchPlaceholder, whose stringRepository gives the fallback hint.
    public final SearchResultsStateUseCase useCase;

    public SearchBarStateContinuation(SearchResultsStateUseCase searchResultsStateUseCase, Continuation continuation) {
        super(3, continuation);
        this.useCase = searchResultsStateUseCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<String> list = suggestions;
        int selectedIndex = this.selectedIndex;
        SearchPlaceholderProvider searchPlaceholderProvider = useCase.getSearchPlaceholder;
        String str;
        if (list != null) {
            searchPlaceholderProvider.getClass();
            str = (String) CollectionsKt.S(selectedIndex, list);
            // A null from CollectionsKt.S falls back to the same hint that a null list gets.
            if (str == null) {
                str = searchPlaceholderProvider.stringRepository.getString(StringIds.search_bar_hint_v2);
            }
        } else {
            str = searchPlaceholderProvider.stringRepository.getString(StringIds.search_bar_hint_v2);
        }
        // Only a non-null empty list yields Loading, and the computed text is then discarded. A
        // null list yields Success with the hint, and a non-empty list yields Success with the
        // chosen text.
        return (list == null || !list.isEmpty()) ? new SearchState.Success(str) : SearchState.Loading.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        SearchBarStateContinuation suspendLambda = new SearchBarStateContinuation(this.useCase, continuation);
        suspendLambda.suggestions = list;
        suspendLambda.selectedIndex = intValue;
        return suspendLambda.invokeSuspend(Unit.INSTANCE);
    }
}
