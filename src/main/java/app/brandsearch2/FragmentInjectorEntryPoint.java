/*
 * Empty entry-point interface; HiltInjectableFragment casts its generated component to this type
 * during injection.
 */
package app.brandsearch2;

public interface FragmentInjectorEntryPoint {
}
