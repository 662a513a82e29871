/*
 * Shows a dialog with an expandable list of sort choices under three headings and reports the one
 * picked. newInstance stores the current choice in the arguments. onCreateView reads it back,
 * builds the header and child lists, and hands them with that code to SortOptionsListAdapter. Each
 * child pairs a label with an integer sort code; tapping one passes the code to the callback given
 * to setCallback, then dismisses the dialog. With no callback set, the tap's exception is caught
 * and printed and the dialog stays open.
 */
package com.lanlevan.lanlevan.fragments.plan;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.core.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.adapters.SortOptionsListAdapter;
import com.lanlevan.lanlevan.callbacks.SortOptionsDialogCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SortOptionsDialogFragment extends DialogFragment {
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    /**
     * Keyed by the header strings themselves, so every header must be distinct for each group to
     * keep its own children.
     */
    HashMap<String, List<Pair<String, Integer>>> listDataChild;
    SortOptionsDialogCallback callback;
    /**
     * Sort code marked as current; it falls back to 0 (Name, A to Z) when no arguments were
     * supplied.
     */
    int currentSortOption;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public SortOptionsDialogFragment() {}

    public void setCallback(SortOptionsDialogCallback callback){
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort_options_dialog, container, false);

        // An instance built without newInstance has null arguments, and the resulting exception
        // lands in the catch, which uses 0. A Bundle that lacks the key also yields 0 from getInt.
        try{
            Bundle bundle = getArguments();
            currentSortOption = bundle.getInt("current");
        } catch (Exception e){
            currentSortOption = 0;
        }

        expListView = (ExpandableListView) view.findViewById(R.id.lv_sort_options);
        // Must run before the adapter is built, because the lists it fills are passed to the
        // adapter's constructor.
        prepareListData();

        listAdapter = new SortOptionsListAdapter(getActivity(), listDataHeader, listDataChild, currentSortOption);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                try{
                    // The child is read back through the adapter, so the code comes from the same
                    // list the user saw. For example, group 1, child 2 is ("Less than 15 min", 4),
                    // and 4 is sent.
                    Pair<String, Integer> item = (Pair)listAdapter.getChild(groupPosition, childPosition);
                    int sortCode = (int)item.second;
                    callback.setSortOption(sortCode);
                    // The dialog is dismissed only after the callback returns. If reading the
                    // child or calling the callback throws, the stack trace is printed and the
                    // dialog stays open.
                    dismiss();
                } catch(Exception e){
                    e.printStackTrace();
                }

                return false;
            }
        });

        return view;
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Codes run 0 to 13 with no gaps: Name takes 0–1, Prep Time 2–7 and Total Time 8–13, so
        // one code names both the group and the option.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Pair<String,Integer>>>();

        // Adding header data
        listDataHeader.add("Name");
        listDataHeader.add("Prep Time");
        listDataHeader.add("Total Time");

        // Adding child data
        List<Pair<String,Integer>> name = new ArrayList<Pair<String,Integer>>();
        name.add(new Pair("A to Z", 0));
        name.add(new Pair("Z to A", 1));

        List<Pair<String,Integer>> prepTime = new ArrayList<Pair<String,Integer>>();
        prepTime.add(new Pair("Low to High", 2));
        prepTime.add(new Pair("High to Low", 3));
        prepTime.add(new Pair("Less than 15 min", 4));
        prepTime.add(new Pair("Less than 30 min", 5));
        prepTime.add(new Pair("Less than 1 hour", 6));
        prepTime.add(new Pair("Over 1 hour", 7));

        List<Pair<String,Integer>> totalTime = new ArrayList<Pair<String,Integer>>();
        totalTime.add(new Pair("Low to High", 8));
        totalTime.add(new Pair("High to Low", 9));
        totalTime.add(new Pair("Less than 15 min", 10));
        totalTime.add(new Pair("Less than 30 min", 11));
        totalTime.add(new Pair("Less than 1 hour", 12));
        totalTime.add(new Pair("Over 1 hour", 13));

        listDataChild.put(listDataHeader.get(0), name); // Header, Child data
        listDataChild.put(listDataHeader.get(1), prepTime);
        listDataChild.put(listDataHeader.get(2), totalTime);
    }

    /**
     * The way to build the dialog that sets the current code, since onCreateView reads it from
     * these arguments under the key "current".
     */
    public static SortOptionsDialogFragment newInstance(int sortOption) {
        Bundle args = new Bundle();
        args.putInt("current", sortOption);
        SortOptionsDialogFragment fragment = new SortOptionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
