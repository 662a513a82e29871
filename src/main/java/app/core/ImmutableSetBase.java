/*
 * Gives immutable set collections Set-contract equality: they are equal to any Set of the same
 * size whose elements this set all contains. Hashing is delegated to SetOps.hashCodeOf, so equal
 * sets hash alike.
 */
package app.core;

import java.util.Set;

public abstract class ImmutableSetBase extends AbstractImmutableCollection implements Set {

    /**
     * Transient, so Java serialization leaves it out.
     */
    public transient AbstractImmutableList cache;

    @Override
    public final boolean equals(final Object target) {
        if (target == this) {
            return true;
        } else {
            if (this != target) {
                if (target instanceof Set) {
                    Set that = (Set) target;

                    try {
                        if (this.size() == that.size() && this.containsAll(that)) {
                            return true;
                        }
                    } catch (NullPointerException e) {
                        return false;
                    } catch (ClassCastException c) {
                        return false;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return SetOps.hashCodeOf(this);
    }
}
