/*
 * Filters the adapter's original strings by case-insensitive substring match against the typed
 * text. Matching stops once the adapter's optional threshold count of matches is reached.
 * publishResults then replaces the adapter's items with the matches, but only when at least one
 * match exists.
 */
package app.fetch.list;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SuggestionFilter extends Filter {
    public final FilterableStringAdapter adapter;

    public SuggestionFilter(FilterableStringAdapter filterableStringAdapter) {
        super();
        this.adapter = filterableStringAdapter;
    }

    @Override
    @NotNull
    public final Filter.FilterResults performFiltering(CharSequence object) {
        FilterResults filterResults = new FilterResults();
        List list = new ArrayList();
        // A null or empty query produces zero results, which publishResults treats as no change.
        if (!(object == null || object.length() == 0)) {
            String string2 = object.toString();
            for (String string3 : this.adapter.getOriginalItems()) {
                // The threshold is read on every iteration, and null means no cap. Example: with a
                // threshold of 3, the loop breaks when the fourth string is visited after three
                // matches.
                Integer n = this.adapter.getFilterThreshold();
                if (!(n != null && list.size() >= n)) {
                    if (!kotlin.text.StringsKt.contains(string3, string2, true)) continue;
                    list.add(string3);
                    continue;
                }
                break;
            }
        }
        filterResults.values = list;
        filterResults.count = list.size();
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults object) {
        // With zero matches the adapter keeps its current items instead of being cleared.
        if (object != null && object.count > 0) {
            Object values = object.values;
            List list = values instanceof List ? (List)values : null;
            if (list == null) {
                return;
            }
            ArrayAdapter arrayAdapter = this.adapter;
            // Clearing before addAll makes the visible list exactly the match list, in original
            // order.
            arrayAdapter.clear();
            arrayAdapter.addAll((Collection)list);
        }
    }
}
