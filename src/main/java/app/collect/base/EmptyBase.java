/*
 * Abstract base class with no members, so subclasses gain nothing but the type.
 */
package app.collect.base;

public abstract class EmptyBase {



}
