package app.list;

import androidx.lifecycle.b2_2;

/**
 * View model with no state of its own.
 */
public final class PlayerViewModel extends b2_2 {
}
