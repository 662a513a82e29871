/*
 * Descriptor that adds a payload and a list of type records; the records are what getTypeArguments
 * returns. The value, kind and collections are passed to the base class, while its name, owner and
 * extra are always null.
 */
package app.descriptor;

import app.compose.units.DescriptorKind;
import app.types.PersonalRecord2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ValueListDescriptor extends BaseDescriptor {

    @NotNull
    public final Object payload;

    @NotNull
    public final List<PersonalRecord2> types;

    public ValueListDescriptor(Object value, Object payload, DescriptorKind kind,
                               ArrayList<Object> children, List<PersonalRecord2> typeInfoList, ArrayList<BaseDescriptor> types) {
        // The ArrayList parameter named types becomes the base children, while the field named
        // types stores typeInfoList.
        super(value, null, null, null, kind, children, types);
        this.payload = payload;
        this.types = typeInfoList;
    }

    @NotNull
    @Override
    public List<PersonalRecord2> getTypeArguments() {
        return this.types;
    }
}
