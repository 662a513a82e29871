/*
 * Descriptor that adds a list of ICodecCallbacks entries to the base fields. Its constructor takes
 * the kind third, unlike the base class, so callers must follow this order.
 */
package app.descriptor;

import app.compose.units.DescriptorKind;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListDescriptor extends BaseDescriptor {

    @NotNull
    public final List<ICodecCallbacks> entries;

    public ListDescriptor(Object label, String typeName, DescriptorKind boundaryKind, ClubOffersEventChannel node,
                          Object specialSize, List<ICodecCallbacks> entries, ArrayList<Object> orderedChildren,
                          ArrayList<BaseDescriptor> childList, boolean ambiguous) {
        // Arguments are passed on in the base class order, with the kind moved after the extra
        // object.
        super(label, typeName, node, specialSize, boundaryKind, orderedChildren, childList);
        this.entries = entries;
    }
}
