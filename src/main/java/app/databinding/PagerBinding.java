/*
 * View binding that stores an image button, a recycler and a view pager passed to its constructor.
 * The pager is also the view getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public final class PagerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ImageButton button;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ViewPager pager;

    public PagerBinding(@NonNull ImageButton imageButton, @NonNull RecyclerView recyclerView, @NonNull ViewPager viewPager) {
        this.button = imageButton;
        this.list = recyclerView;
        this.pager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.pager;
    }
}
