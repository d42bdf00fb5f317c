/*
 * Optional-module API holder that returns the Feature array given at construction;
 * getOptionalFeatures hands back that same array, not a copy.
 */
package app.tasks;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.OptionalModuleApi;

public final class ComponentsProvider implements OptionalModuleApi {

    public final Feature[] components;

    public ComponentsProvider(Feature[] components) {
        this.components = components;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature[] components = this.components;
        return components;
    }
}
