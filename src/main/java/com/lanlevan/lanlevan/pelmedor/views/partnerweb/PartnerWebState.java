/*
 * Three states: Loading and Error are single instances, and Loaded carries provider resources.
 * Loading and Error keep Object's identity equality, which suffices because their private
 * constructors leave exactly one instance of each.
 */
package com.lanlevan.lanlevan.pelmedor.views.partnerweb;

import com.lanlevan.lanlevan.pelmedor.models.PelmedorProviderResources;

import java.util.Objects;

public interface PartnerWebState {
    final class Loading implements PartnerWebState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {}
    }

    final class Error implements PartnerWebState {
        public static final Error INSTANCE = new Error();

        private Error() {}
    }

    final class Loaded implements PartnerWebState {
        public final PelmedorProviderResources resources;

        public Loaded(PelmedorProviderResources resources) {
            this.resources = resources;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loaded)) {
                return false;
            }
            Loaded other = (Loaded) o;
            if (!Objects.equals(resources, other.resources)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // resources must be non-null to hash, though equals accepts null through
            // Objects.equals.
            return resources.hashCode();
        }

        @Override
        public final String toString() {
            return "Loaded(resources=" + resources + ")";
        }
    }
}
