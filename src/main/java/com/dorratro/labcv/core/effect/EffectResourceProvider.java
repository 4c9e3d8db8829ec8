/*
 * Contract for locating model, makeup-compose and per-name filter resource directories.
 */
package com.dorratro.labcv.core.effect;

public interface EffectResourceProvider {

    String getModelPath();

    String getComposePath();

    String getFilterPath(String filterName);
}
