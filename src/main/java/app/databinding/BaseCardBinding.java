/*
 * Data-binding base for a card row. Subclasses pass in the card, the left and right images and the
 * title and subtitle views, and they supply setData to store the bound list item in mData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.fetch.list.FetchCardListItem;

public abstract class BaseCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CardView card;
    /**
     * The item bound last through setData; null until then.
     */
    public FetchCardListItem mData;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public BaseCardBinding(Object obj, View view, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        // The final argument is the number of observable local fields that ViewDataBinding tracks
        // for this layout, here 3.
        super((androidx.databinding.DataBindingComponent) obj, view, 3);
        this.card = cardView;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setData(FetchCardListItem fetchCardListItem);
}
