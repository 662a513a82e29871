/*
 * Abstract base that only declares two interfaces and adds nothing.
 */
package com.lanlevan.lanlevan;

public abstract class ViewComponentBase implements a21.b_2.d_2, e21.a_2 {
}
