/*
 * Adapter contract for moving an item between positions or dismissing one.
 */
package com.lanlevan.lanlevan.interfaces;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
