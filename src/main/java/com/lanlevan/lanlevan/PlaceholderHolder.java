/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.lanlevan.lanlevan;

public final class PlaceholderHolder {
}
