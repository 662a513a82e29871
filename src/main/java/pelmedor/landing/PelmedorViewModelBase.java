/*
 * Declares an empty final subclass of b2_2 that adds no members.
 */
package pelmedor.landing;

import androidx.lifecycle.b2_2;

public final class PelmedorViewModelBase extends b2_2 {
}
