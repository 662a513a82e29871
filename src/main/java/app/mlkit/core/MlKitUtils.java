/*
 * Collects static helpers for closing resources, hashing, context lookup and thread checks. As a
 * ComponentFactory it returns a new MlKitUtils, and as a StackFactory it supplies empty
 * ArrayDeques.
 */
package app.mlkit.core;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import java.io.Closeable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;

import app.filesync.ComponentFactory;
import app.filesync.DependencyResolver;
import encoding.CharByteTables;
import factory.StackFactory;
import throwables.SuppressionStrategy;
import validation.Validators;

public final class MlKitUtils implements ComponentFactory, StackFactory {

  @Override
  public Object createStack() {
    return new ArrayDeque<Object>();
  }

  @Override
  public Object create(DependencyResolver resolver) {
    resolver.get(CleanupRegistry.class);
    return new MlKitUtils();
  }

  /**
   * Closes without losing the primary exception: if close fails while exception is non-null, the
   * close failure goes to SuppressionStrategy with it. With no primary, the close failure is
   * rethrown as-is, checked or not.
   */
  public static final void closeWithSuppressed(Closeable $this$closeWithSuppressed, Throwable exception) {
    if ($this$closeWithSuppressed == null) {
      return;
    }
    try {
      $this$closeWithSuppressed.close();
    } catch (Throwable closeException) {
      if (exception != null) {
        SuppressionStrategy.report(exception, closeException);
      } else {
        throw sneakyThrow(closeException);
      }
    }
  }

  public static final byte charToByte(char c) {
    // Characters below '~' index the table directly and all others map to 0, so the table needs at
    // least 126 entries.
    return (c < '~') ? CharByteTables.bytes[c] : 0;
  }

  /**
   * Returns a hex representation of the given string after first hashing it using sha-1 algorithm.
   */
  public static String sha1Hex(String s) {

    if (!Validators.hasText(s)) {
      return "";
    }

    // Starting from an empty digest means a missing SHA-1 provider gives an empty string instead
    // of an exception.
    byte[] digest = new byte[0];
    if (Validators.hasText("SHA-1")
            && Validators.hasText(s)) {

      try {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        messageDigest.update(s.getBytes());
        digest = messageDigest.digest();

      } catch (NoSuchAlgorithmException ignored) {
      }
    }

    StringBuilder builder = new StringBuilder(digest.length * 2);
    for (byte b : digest) {
      // Masking to 0..255 prints each byte as two lowercase hex digits, so byte -1 becomes "ff"
      // and a 20-byte digest yields 40 characters.
      builder.append(String.format(java.util.Locale.US, "%02x", b & 0xff));
    }
    return builder.toString();
  }

  public static Application getApplication(Context context) {

    if (context instanceof Application) {
      return (Application) context;
    }
    Context currentContext = context;
    // Unwraps ContextWrapper layers through getBaseContext; a chain that ends without an
    // Application, or a null context, throws.
    while (currentContext instanceof ContextWrapper) {
      currentContext = ((ContextWrapper) currentContext).getBaseContext();
      if (currentContext instanceof Application) {
        return (Application) currentContext;
      }
    }
    throw new IllegalStateException(
        "Could not find an Application in the given context: " + context);
  }

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  /** Rethrows a checked exception from close() without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is rethrown unchanged; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
