/*
 * Empty marker type; BaseHiltFragment casts its generated component to it.
 */
package hilt.fragment2;

public interface GeneratedComponentOwner {}
