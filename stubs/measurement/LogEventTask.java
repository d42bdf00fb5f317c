// Stand-in for a Play-services measurement task (not served): records the event in the service.
package measurement;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    private final MeasurementService service;
    private final String origin;
    private final String name;
    private final Bundle params;

    public LogEventTask(MeasurementService service, String origin, String name, Bundle params) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        service.log(origin, name, params);
    }
}
