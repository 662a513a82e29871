/*
 * Holds one shared integer constant, zero, which as an interface field is implicitly public,
 * static and final.
 */
package app.constants;

public interface AppConstants {
    int defaultValue = 0;
}
