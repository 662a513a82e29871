/*
 * Lists political regions loaded from PoliticalRegionRepository and lets the user highlight one,
 * which getRegion then returns. The fragment and its inner adapter share the regions array and the
 * selected index, and the adapter reads them on every getCount and getView, so each change is
 * followed by notifyDataSetChanged. Both values are saved in onSaveInstanceState and restored in
 * onViewCreated, and the repository is queried only when no saved array exists. populateRegions
 * runs once at once and again when the async response arrives.
 */
package com.lanlevan.lanlevan.fragments.demographic;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.PoliticalRegion;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;
import com.lanlevan.lanlevan.utils.UiHelper;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Lets the user pick a {@link PoliticalRegion} from a list.
 */
public class RegionEntryFragment extends Fragment {

    private static final String SELECTED_ITEM_KEY = "SELECTED_KEY";
    private static final String REGIONS_KEY = "REGIONS_KEY";

    @Inject
    PoliticalRegionRepository regionRepository;

    private PoliticalRegionAdapter adapter;
    private ListView regionList;

    /**
     * Index into regions of the highlighted row, where -1 means no choice. It is a position, so it
     * keeps its meaning only while regions keeps the same order.
     */
    private int selected = -1;
    /**
     * Null until the repository responds or a saved array is restored; while it is null, the
     * adapter reports zero rows.
     */
    @Nullable
    private PoliticalRegion[] regions;

    private LoaderFrameLayout loaderLayout;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so regionRepository is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demographic_region, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiHelper.closeKeyboard(getActivity(), view);

        if (savedInstanceState != null) {
            // The default of -1 keeps the no-selection state when the key is missing.
            selected = savedInstanceState.getInt(SELECTED_ITEM_KEY, -1);
            regions = (PoliticalRegion[]) savedInstanceState.getSerializable(REGIONS_KEY);
        }

        loaderLayout = (LoaderFrameLayout) view.findViewById(R.id.demographics_region_loader);
        regionList = (ListView) view.findViewById(R.id.demographics_region_list);

        // Reuses an adapter that is already attached to the list, otherwise creates and attaches
        // one; in both cases the adapter reads the fragment's fields directly.
        if (regionList.getAdapter() != null) {
            adapter = (PoliticalRegionAdapter) regionList.getAdapter();
        } else {
            adapter = new PoliticalRegionAdapter();
            regionList.setAdapter(adapter);
        }

        if (regions == null) {
            // The fetch runs only when nothing was restored, so re-creating the fragment after a
            // load does not query again.
            regionRepository.getPoliticalRegions(new OnResponseListener.OnSuccessListener<PoliticalRegion[]>() {
                @Override
                public void onResponse(PoliticalRegion[] response) {
                    regions = response;
                    // Stores the array first, so that populateRegions sees it as non-null and
                    // turns the loader off.
                    populateRegions();
                }
            });
        }

        // Runs right away. With restored regions it hides the loader and shows the list; without
        // them it leaves the loader as it is and shows zero rows until the callback fires.
        populateRegions();

        regionList.setOnItemClickListener((parent, view1, position, id) -> {
            // Example: tapping the third row sets selected to 2, and the refresh then draws row 2
            // orange with white text and every other row white with black text.
            selected = position;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        ((FetchApplication) getActivity().getApplication()).trackScreenName(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(SELECTED_ITEM_KEY, selected);
        // regions may be null here; after a restore, a null value makes onViewCreated fetch again.
        outState.putSerializable(REGIONS_KEY, regions);
    }

    /**
     * @return The current region or <code>null</code> if not initialized or if no region is selected.
     */
    @Nullable
    public PoliticalRegion getRegion() {
        // Both are checked because the array and the index are restored separately, and either can
        // be missing.
        if (regions == null || selected == -1) {
            return null;
        } else {
            return regions[selected];
        }
    }

    private void populateRegions() {
        if (regions != null) {
            // This only switches the loader off; it never switches it back on.
            loaderLayout.isLoading(false);
        }

        adapter.notifyDataSetChanged();

        // Scrolls the list so that a restored selection is in view.
        if (selected > -1) {
            regionList.setSelection(selected);
        }
    }

    private class PoliticalRegionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return regions == null ? 0 : regions.length;
        }

        @Override
        public PoliticalRegion getItem(int position) {
            return regions == null ? null : regions[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                // Rows use the platform simple_list_item_1 layout, and the Holder is stored in the
                // view's tag so recycled rows skip findViewById.
                convertView = getActivity().getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            PoliticalRegion item = getItem(position);

            // The row text is the region's toString().
            holder.getLabel().setText(item.toString());

            // Both branches set both colors, because a recycled row keeps the colors of the
            // position it last showed.
            if (position == selected) {
                holder.getLabel().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fetch_orange_sg));
                holder.getLabel().setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            } else {
                holder.getLabel().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.getLabel().setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            }

            return convertView;
        }
    }

    /**
     * Static, so it holds no reference to the fragment; it only caches the row's text1 view.
     */
    private static class Holder {
        private final TextView label;

        Holder(View view) {
            label = (TextView) view.findViewById(android.R.id.text1);
        }

        public TextView getLabel() {
            return label;
        }
    }

}
