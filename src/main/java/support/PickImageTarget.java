/*
 * Adapts a single stored object to two interfaces. The a and b methods cast it to
 * CropImageActivity, while c, d and e cast it to List. A caller must use only the group that
 * matches the object it passed in, or the cast throws ClassCastException.
 */
package support;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import java.util.List;

// The target is a CropImageActivity for the picker callbacks, or a List for the value methods.
public final class PickImageTarget implements he.u_2.a_2, zc.l_2 {
    public final Object target;

    public PickImageTarget(Object target) {
        this.target = target;
    }

    @Override
    public void a(Uri uri) {
        CropImageActivity activity = (CropImageActivity) this.target;
        // A null uri is handled the same way as b, by calling the activity's p.
        if (uri == null) {
            activity.p();
        } else {
            // The uri is stored on the activity first; if its image view is null, only the field
            // is set and nothing is loaded.
            activity.a = uri;
            CropImageView view = activity.c;
            if (view != null) {
                view.setImageUriAsync(uri);
            }
        }
    }

    @Override
    public void b() {
        ((CropImageActivity) this.target).p();
    }

    @Override
    public boolean c() {
        List items = (List) this.target;
        // True only for a one-element list whose item reports c as true; an empty list gives
        // false.
        return items.size() == 1 && ((gd.a_2) items.get(0)).c();
    }

    @Override
    public vc.a_2 d() {
        List items = (List) this.target;
        // The list must be non-empty, since only its first item decides between vc.k_2 and vc.j_2.
        if (((gd.a_2) items.get(0)).c()) {
            return new vc.k_2(items);
        }
        return new vc.j_2(items);
    }

    @Override
    public List e() {
        // Returns the stored list object itself, not a copy.
        return (List) this.target;
    }
}
