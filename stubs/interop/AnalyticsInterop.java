// Stand-in for the Firebase Analytics interop interface (not served).
package interop;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Declares the analytics calls for ids, current screen, user properties, event logging and time.
 */
public interface AnalyticsInterop {
    String getAppInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    int getMaxUserProperties(String packageName);

    List getUserProperties(String packageName, String origin);

    void setUserId(String userId);

    void setDefaultEventParameters(Bundle bundle);

    void logEvent(String origin, String name, Bundle params);

    void setCurrentScreen(String screen);

    void trackEvent(String origin, String name, Bundle params);

    Map getConditionalUserProperties(String packageName, String origin, boolean includeInternal);

    long getCurrentTime();
}
