/*
 * Combines two bridge interfaces and adds a dismiss operation.
 */
package app.experiments;

import app.bridge2.a1_2;
import app.bridge2.c1_2;

public interface MessageHelper extends c1_2, a1_2 {
    void dismiss();
}
