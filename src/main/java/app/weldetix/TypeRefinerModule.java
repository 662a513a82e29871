/*
 * An h1_2 variant that additionally exposes an a1_2 through getSource.
 */
package app.weldetix;

import g61.h1_2;

import q41.a1_2;

public interface TypeRefinerModule extends h1_2 {
   a1_2 getSource();
}
