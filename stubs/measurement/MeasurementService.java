// Stand-in for the Play-services measurement service (not served): analytics is not rebuilt, so the
// service runs each task at once and keeps what it is told in memory.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasurementService {
    public String appInstanceId;
    public String gmpAppId;
    public String userId;
    public String screenName;
    public String screenClass;
    public Bundle defaultEventParameters = new Bundle();
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public void execute(Runnable task) {
        task.run();
    }

    public int getMaxUserProperties(String packageName) {
        return 25;
    }

    public List getUserProperties(String packageName, String origin) {
        return new ArrayList<>(userProperties.entrySet());
    }

    public Map getConditionalUserProperties(String packageName, String origin, boolean includeInternal) {
        return new HashMap<>(userProperties);
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Records an event with its origin and name added to its parameters. */
    public void log(String origin, String name, Bundle params) {
        Bundle event = new Bundle(params == null ? Bundle.EMPTY : params);
        event.putString("origin", origin);
        event.putString("name", name);
        events.add(event);
    }
}
