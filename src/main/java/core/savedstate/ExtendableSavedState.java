/*
 * Saved view state that carries a map of named Bundles besides the parent's state. writeToParcel
 * writes the parent state, the entry count, all keys as a string array, and then the bundles as a
 * typed array at matching indexes. The Parcel constructor reads them back in that same order and
 * rebuilds the map.
 */
package core.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
      @NonNull
      public ExtendableSavedState createFromParcel(@NonNull Parcel source) {
         return new ExtendableSavedState(source, (ClassLoader)null);
      }

      @NonNull
      public ExtendableSavedState createFromParcel(@NonNull Parcel source, ClassLoader loader) {
         return new ExtendableSavedState(source, loader);
      }

      @NonNull
      public ExtendableSavedState[] newArray(int size) {
         return new ExtendableSavedState[size];
      }
   };
   @NonNull
   public final SimpleArrayMap<String, Bundle> states;

   public ExtendableSavedState(@NonNull Parcel source, ClassLoader loader) {
      super(source, loader);
      // Reading must mirror writeToParcel exactly. The arrays are pre-sized to count because
      // readStringArray and readTypedArray fill arrays of the written length.
      int count = source.readInt();
      String[] keys = new String[count];
      source.readStringArray(keys);
      Bundle[] bundles = new Bundle[count];
      source.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new SimpleArrayMap<>(count);

      for(int i = 0; i < count; ++i) {
         this.states.put(keys[i], bundles[i]);
      }

   }

   /**
    * Wraps the given parent state and starts with an empty map.
    */
   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new SimpleArrayMap<>();
   }

   @NonNull
   public String toString() {
      return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
   }

   public void writeToParcel(@NonNull Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      int size = this.states.size();
      dest.writeInt(size);
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      // Keys and values share index i, so an entry ("a", b1) lands at keys[i] and bundles[i] and
      // is paired up again on reading.
      for(int i = 0; i < size; ++i) {
         keys[i] = this.states.keyAt(i);
         bundles[i] = this.states.valueAt(i);
      }

      dest.writeStringArray(keys);
      dest.writeTypedArray(bundles, 0);
   }
}
