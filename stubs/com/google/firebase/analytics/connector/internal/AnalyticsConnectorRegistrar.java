// Stand-in for Firebase Analytics' connector registrar (not served): analytics is not rebuilt, so no connector is made.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
