/*
 * Final class with no fields, constructors or methods; it holds no state.
 */
package com.lanlevan.lanlevan;

public final class EmptyHolder {
}
