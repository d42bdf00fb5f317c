// Stand-in for a Play-services measurement task (not served): sets the service's default event parameters.
package measurement;

import android.os.Bundle;

public final class SetDefaultEventParamsTask implements Runnable {
    private final MeasurementService service;
    private final Bundle params;

    public SetDefaultEventParamsTask(MeasurementService service, Bundle params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public void run() {
        service.defaultEventParameters = params == null ? new Bundle() : new Bundle(params);
    }
}
