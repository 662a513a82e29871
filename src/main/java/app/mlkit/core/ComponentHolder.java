/*
 * Holds one ComponentDefinition in a final field, set once at construction.
 */
package app.mlkit.core;

import androidx.annotation.NonNull;

import definitions.ComponentDefinition;

public final class ComponentHolder {

  public final ComponentDefinition component;

  public ComponentHolder(@NonNull ComponentDefinition component) {
    this.component = component;
  }
}
