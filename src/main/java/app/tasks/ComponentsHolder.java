package app.tasks;

import feature.ModuleFeature;

import featureapi.FeatureSource;

/**
 * Hands back the array it was built with.
 */
public final class ComponentsHolder implements FeatureSource {

    public final ModuleFeature[] components;

    public ComponentsHolder(ModuleFeature[] components2) {
        this.components = components2;
    }

    @Override
    public final ModuleFeature[] getFeatures() {
        ModuleFeature[] components2 = this.components;
        ModuleFeature[] it = EmptyComponents.EMPTY;
        // Returns the stored array itself, so a caller's changes show up in later calls.
        return components2;
    }
}
