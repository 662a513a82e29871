/*
 * Rebuilds a PlaceInfo from a Parcel by reading one field header at a time, up to the end position
 * returned by validateObjectHeader, and then calling the constructor with the collected values.
 */
package app.codec;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class PlaceInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int i = SafeParcelReader.validateObjectHeader(in);
    // A field missing from the parcel keeps its starting value: null for the strings, the Rect and
    // the lists, and 0 for width and height.
    String name = null;
    Rect rect = null;
    ArrayList p = null;
    String label = null;
    ArrayList items = null;
    float width = 0;
    float height = 0;
    while (in.dataPosition() < i) {
      int type = in.readInt();
      // The char cast keeps the low 16 bits of the header as the field id. For example, a header
      // of 0x00040002 gives 2 and reads the Rect.
      switch ((char) type) {
        case 1:
          name = SafeParcelReader.d(type, in);
          break;
        case 2:
          rect = SafeParcelReader.createParcelable(in, type, Rect.CREATOR);
          break;
        case 3:
          p = SafeParcelReader.createTypedList(in, type, Point.CREATOR);
          break;
        case 4:
          label = SafeParcelReader.d(type, in);
          break;
        case 5:
          items = SafeParcelReader.createTypedList(in, type, PlaceItem.CREATOR);
          break;
        case 6:
          width = SafeParcelReader.l(type, in);
          break;
        case 7:
          height = SafeParcelReader.l(type, in);
          break;
        default:
          SafeParcelReader.s(type, in);
          break;
      }
    }
    SafeParcelReader.h(i, in);
    return new PlaceInfo(width, height, rect, name, label, p, items);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns a typed array whose slots all start as null.
    return new PlaceInfo[size];
  }
}
