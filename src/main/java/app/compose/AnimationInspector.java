/*
 * Tracks animations for inspection. It keeps insertion-ordered maps for transitions, animated
 * values, visibilities, contents and transition states, a set of collected animations, and a set
 * of objects already observed. collectAnimations, also reached through the static refresh, adds
 * the active CredentialDaoImpl to animations. The no-argument constructor uses NoOpAction.INSTANCE
 * as onInvalidate.
 */
package app.compose;

import androidx.compose.animation.tooling.ComposeAnimation;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AnimationInspector {

    @NotNull
    public final Function0<Unit> onInvalidate;

    @NotNull
    public final LinkedHashMap transitions = new LinkedHashMap<>();

    @NotNull
    public final LinkedHashMap animatedValues;

    @NotNull
    public final LinkedHashMap animatedVisibilities;

    @NotNull
    public final LinkedHashMap animatedContents;

    @NotNull
    public final LinkedHashMap transitionStates;

    @NotNull
    public final LinkedHashSet<CredentialDaoImpl> animations = new LinkedHashSet<>();

    @NotNull
    public final LinkedHashSet<Object> observedObjects = new LinkedHashSet<>();

    /**
     * Monitor that observe holds while it checks and updates observedObjects.
     */
    @NotNull
    public final Object lock = new Object();

    public static final void refresh(AnimationInspector animationInspector) {
        animationInspector.collectAnimations();
    }

    public AnimationInspector(@NotNull Function0<Unit> function0) {
        this.onInvalidate = function0;
        this.animatedValues = new LinkedHashMap<>();
        this.animatedVisibilities = new LinkedHashMap<>();
        this.animatedContents = new LinkedHashMap<>();
        this.transitionStates = new LinkedHashMap<>();
    }

    public final void collectAnimations() {
        boolean enabled = CredentialDaoImpl.enabled;
        // getActive may return null, in which case nothing is added; because animations is a set,
        // collecting the same active instance twice keeps one entry.
        CredentialDaoImpl active = CredentialDaoImpl.Companion.getActive();
        if (active != null) {
            this.animations.add(active);
            ComposeAnimation animation = (ComposeAnimation) active;
        }
    }

    /**
     * Each getter returns the stored map itself, so changes a caller makes are seen by this
     * inspector and by every other caller.
     */
    @NotNull
    public final LinkedHashMap getAnimatedVisibilities() {
        return this.animatedVisibilities;
    }

    @NotNull
    public final LinkedHashMap getTransitionStates() {
        return this.transitionStates;
    }

    @NotNull
    public final LinkedHashMap getAnimatedValues() {
        return this.animatedValues;
    }

    @NotNull
    public final LinkedHashMap getAnimatedContents() {
        return this.animatedContents;
    }

    @NotNull
    public final LinkedHashMap getTransitions() {
        return this.transitions;
    }

    // Runs the callback only the first time an object is seen; the callback runs outside the lock.
    public final void observe(Object obj, Function1 function1) {
        synchronized (this.lock) {
            if (this.observedObjects.contains(obj)) {
                return;
            }
            // Marking obj inside the lock before the callback runs means two threads racing on the
            // same obj cannot both pass the contains check; if the callback throws, obj stays
            // marked and is not retried.
            this.observedObjects.add(obj);
        }
        function1.invoke(obj);
    }

    public AnimationInspector() {
        this(NoOpAction.INSTANCE);
    }
}
