/*
 * View holder contract told when its item is selected and later cleared.
 */
package com.lanlevan.lanlevan.interfaces;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();

}
