/*
 * Holds the data shared by every descriptor node: a value, name, owner, extra object, kind,
 * attribute collection and child descriptors, all set once in the constructor. The children
 * collection lets descriptors form a tree. getTypeArguments returns an empty list unless a
 * subclass overrides it.
 */
package app.descriptor;

import app.compose.units.DescriptorKind;
import app.types.PersonalRecord2;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDescriptor {

    public final Object value;
    public final String name;
    public final ClubOffersEventChannel owner;
    public final Object extra;

    @NotNull
    public final DescriptorKind kind;

    @NotNull
    public final Collection<Object> attributes;

    @NotNull
    public final Collection<BaseDescriptor> children;

    public BaseDescriptor(Object value, String name, ClubOffersEventChannel owner, Object extra,
                          DescriptorKind kind, Collection attributes, Collection children) {
        this.value = value;
        this.name = name;
        this.owner = owner;
        this.extra = extra;
        this.kind = kind;
        this.attributes = attributes;
        this.children = children;
    }

    /**
     * Throwing null raises a NullPointerException, so this constructor always fails and subclasses
     * must call the full one.
     */
    public BaseDescriptor() {
        throw null;
    }

    @NotNull
    public List<PersonalRecord2> getTypeArguments() {
        return EmptyList.INSTANCE;
    }
}
