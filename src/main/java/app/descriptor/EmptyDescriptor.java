/*
 * Descriptor that adds nothing to the base fields. Its shared EMPTY instance has a null value,
 * name, owner and extra, the default kind from CardBounceCallback, and empty attribute and child
 * lists.
 */
package app.descriptor;

import app.compose.units.DescriptorKind;

import java.util.Collection;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class EmptyDescriptor extends BaseDescriptor {

    @NotNull
    public static final EmptyDescriptor EMPTY = new EmptyDescriptor(null, null, null, null,
            CardBounceCallback.DEFAULT_KIND, EmptyList.INSTANCE, EmptyList.INSTANCE);

    public EmptyDescriptor(Object label, String typeName, ClubOffersEventChannel node, Object specialSize,
                           DescriptorKind boundaryKind, Collection orderedChildren, Collection childList) {
        super(label, typeName, node, specialSize, boundaryKind, orderedChildren, childList);
    }
}
