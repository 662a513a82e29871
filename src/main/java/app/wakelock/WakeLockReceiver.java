/*
 * Deprecated abstract BroadcastReceiver that holds only static state shared by all subclasses: a
 * counter that starts at 1 and a SparseArray of wake locks keyed by int.
 */
package app.wakelock;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {
   public static int referenceCount = 1;
   public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
}
