/*
 * ViewModel with no fields or methods of its own.
 */
package app.list;

import androidx.lifecycle.ViewModel;

public final class PlayerViewModel extends ViewModel {
}
