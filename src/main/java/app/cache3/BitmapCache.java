/*
 * Declares a contract for a cached bitmap and a profile image: callers observe changes as a flow
 * of VariantSet values, read or save the bitmap locally, and run profile image operations as
 * suspend calls that take a Continuation.
 */
package app.cache3;

import android.graphics.Bitmap;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.variants.VariantSet;

public interface BitmapCache {
   @NotNull
   Flow<VariantSet> getChanges();

   Bitmap getBitmap();

   Object getProfileImageUrl(@NotNull Continuation<? super String> continuation);

   Object deleteProfileImage(@NotNull Continuation<? super Boolean> continuation);

   Object updateProfileImage(@NotNull Continuation<? super Boolean> continuation);

   File saveToFile(@NotNull Bitmap bitmap);

   void clear();
}
