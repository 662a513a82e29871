/*
 * Supplies a two-level sort-option list to an expandable list view. Each group is a header string,
 * and its children are the label/value pairs stored under that string in the child map.
 * getChildView shows a checkmark on the child whose integer value equals the sort option given at
 * construction and hides it on every other child. Rows are inflated once and reused through
 * convertView, so both checkmark states are set on every call.
 */
package com.lanlevan.lanlevan.adapters;

import android.content.Context;
import androidx.core.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanlevan.lanlevan.R;

import java.util.HashMap;
import java.util.List;

public class SortOptionsListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<String> _listDataHeader;
    /**
     * The keys are the header strings in _listDataHeader. Every header needs an entry here,
     * because getChild and getChildrenCount use the lookup result without a null check.
     */
    private HashMap<String, List<Pair<String, Integer>>> _listDataChild;
    /**
     * Set only in the constructor and compared with the Integer half of each child pair.
     */
    private int _currentSortOption;

    public SortOptionsListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<Pair<String, Integer>>> listChildData,
                                 int currentSortOption) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this._currentSortOption = currentSortOption;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, and hasStableIds returns false, so ids are not expected to stay
        // the same when the data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        Pair<String, Integer> childText = (Pair<String, Integer>) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // When convertView is non-null, the previously inflated row is reused, which is why
            // the checkmark visibility below is always reset.
            convertView = infalInflater.inflate(R.layout.list_sort_item, null);
        }

        try {
            // The Integer unboxes to an int, so this compares values. With a current option of 2,
            // only the child paired with 2 shows the checkmark. Any exception here is swallowed,
            // so the label below is still set.
            if (childText.second == _currentSortOption) {
                convertView.findViewById(R.id.iv_checkmark).setVisibility(View.VISIBLE);
            } else {
                convertView.findViewById(R.id.iv_checkmark).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.tv_list_item);

        // first is the text shown; second is only used for the checkmark match.
        txtListChild.setText(childText.first);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        // Group rows use the same reuse pattern as child rows, with their own header layout.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group_header, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.tv_list_header);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
