// Stand-in for a Play-services measurement task (not served): reads the service's screenName.
package measurement;

public final class GetCurrentScreenNameTask implements Runnable {
    private final MeasurementService service;
    private final ResultHolder result;

    public GetCurrentScreenNameTask(MeasurementService service, ResultHolder result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(service.screenName);
    }
}
