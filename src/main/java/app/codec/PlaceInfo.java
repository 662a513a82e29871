/*
 * Carries a name, a bounding Rect, a point list, a label, an item list, a width and a height as a
 * SafeParcelable. writeToParcel emits them under ids 1 to 7, and PlaceInfoCreator reads the same
 * ids back.
 */
package app.codec;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class PlaceInfo extends AbstractSafeParcelable {
  /**
   * Android's Parcel machinery looks up this static CREATOR to rebuild instances through
   * PlaceInfoCreator.
   */
  public static final Parcelable.Creator<PlaceInfo> CREATOR = new PlaceInfoCreator();

  public final String name;
  public final Rect bounds;
  public final List points;
  public final String label;
  public final List items;
  public final float width;
  public final float height;

  /**
   * Width and height come first here, unlike the field order. The lists are stored as passed, not
   * copied.
   */
  public PlaceInfo(float width, float height, Rect rect, String name, String label, ArrayList points, ArrayList items) {
    this.name = name;
    this.bounds = rect;
    this.points = points;
    this.label = label;
    this.items = items;
    this.width = width;
    this.height = height;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Ids written here must match PlaceInfoCreator's switch cases. Ids 6 and 7 are each followed
    // by a plain writeFloat of width or height.
    int i = SafeParcelWriter.l(20293, out);
    SafeParcelWriter.h(out, 1, name);
    SafeParcelWriter.g(out, 2, bounds, flags);
    SafeParcelWriter.k(out, 3, points);
    SafeParcelWriter.h(out, 4, label);
    SafeParcelWriter.k(out, 5, items);
    SafeParcelWriter.n(out, 6, 4);
    out.writeFloat(width);
    SafeParcelWriter.n(out, 7, 4);
    out.writeFloat(height);
    SafeParcelWriter.m(i, out);
  }
}
