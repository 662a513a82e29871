/*
 * Binds the refer-friends header layout. The constructor maps four views: the motion layout root
 * at index 0, the included search view at 1, the button at 2 and the image at 3. It binds the
 * search view through bindSearch during the super call, clears the root's tag, then marks the
 * binding dirty and calls m(). e() only clears the flags, k() handles no changes, and p() casts
 * its variable to FindFriendsHeaderListItemViewState but does not keep it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.social.feed.FindFriendsHeaderListItemViewState;

import com.lanlevan.lanlevan.ResourceIds;

public final class ReferFriendsBinding extends ReferFriendsBaseBinding {

    public static final SparseIntArray viewIds;

    /**
     * The constructor replaces -1 with 2 before it calls m().
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only these three slots come from ids; slot 0 is the root the constructor casts to
        // MotionLayout.
        sparseIntArray.put(ResourceIds.search_view, 1);
        viewIds.put(ResourceIds.syncContacts, 2);
        viewIds.put(ResourceIds.referFriendsImage, 3);
    }

    public ReferFriendsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, viewIds));
    }

    /**
     * Returns null when the search slot is empty. Otherwise it returns a SearchFieldBinding around
     * the search input, but only after finding the wrapper, the input, the clear icon and the
     * search icon under the included root.
     */
    private static SearchFieldBinding bindSearch(Object searchView) {
        SearchFieldBinding searchBinding;
        // The included search layout is bound inline; a missing child view is reported by its resource name.
        bindSearch: {
            // A null slot skips every check and yields null, so the base class's searchBinding can
            // be null.
            if (searchView != null) {
                View searchRoot = (View) searchView;
                // id is reassigned before each lookup, so the exception names the first view
                // missing. For example, a missing iv_clear reports iv_clear.
                int id = ResourceIds.cl_search_view_wrapper;
                if ((ConstraintLayout) eb.b_2.a(id, searchRoot) != null) {
                    id = ResourceIds.et_search;
                    EditText searchInput = (EditText) eb.b_2.a(id, searchRoot);
                    if (searchInput != null) {
                        id = ResourceIds.iv_clear;
                        if ((ImageView) eb.b_2.a(id, searchRoot) != null) {
                            id = ResourceIds.iv_search;
                            if ((ImageView) eb.b_2.a(id, searchRoot) != null) {
                                // The included root must be a FrameLayout, or this cast throws
                                // ClassCastException.
                                FrameLayout searchFrame = (FrameLayout) searchRoot;
                                searchBinding = new SearchFieldBinding(searchInput);
                                break bindSearch;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, because the labelled break skips this
                // when every view is found.
                String message = "Missing required view with ID: "
                        .concat(searchRoot.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            searchBinding = null;
        }
        return searchBinding;
    }

    private ReferFriendsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // bindSearch is evaluated as an argument to super, so a missing search child view fails
        // construction before any field is assigned.
        super(bindingComponent, view, (MotionLayout) views[0], bindSearch(views[1]), (Button) views[2]);
        MotionLayout motionLayout = (MotionLayout) views[0];
        ImageFilterView referFriendsImage = (ImageFilterView) views[3];
        // This reads the field the base constructor just set, which is the same object as
        // views[0].
        this.motionLayout.setTag(null);
        o(view);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        m();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(Object variable) {
        // A variable of another type throws ClassCastException; a matching one is accepted but not
        // stored.
        FindFriendsHeaderListItemViewState viewState = (FindFriendsHeaderListItemViewState) variable;
        return true;
    }
}
