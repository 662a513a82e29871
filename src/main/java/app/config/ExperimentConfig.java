/*
 * A final ExperimentConfigBase that hands its string array, set and list unchanged to the base
 * constructor.
 */
package app.config;

import java.util.ArrayList;
import java.util.Set;

public final class ExperimentConfig extends ExperimentConfigBase {
    public ExperimentConfig(String[] strings, Set set, ArrayList list) {
        super(strings, set, list);
    }
}
