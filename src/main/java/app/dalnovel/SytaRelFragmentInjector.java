/*
 * An empty type that both onAttach overloads cast the generated component to.
 */
package app.dalnovel;

public interface SytaRelFragmentInjector {

}
