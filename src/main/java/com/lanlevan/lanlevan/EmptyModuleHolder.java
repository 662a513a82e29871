/*
 * Final class with no members; it carries nothing beyond its type.
 */
package com.lanlevan.lanlevan;

public final class EmptyModuleHolder {}
