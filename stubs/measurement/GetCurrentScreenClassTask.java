// Stand-in for a Play-services measurement task (not served): reads the service's screenClass.
package measurement;

public final class GetCurrentScreenClassTask implements Runnable {
    private final MeasurementService service;
    private final ResultHolder result;

    public GetCurrentScreenClassTask(MeasurementService service, ResultHolder result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(service.screenClass);
    }
}
