// Stand-in for a Play-services measurement task (not served): reads the service's gmpAppId.
package measurement;

public final class GetGmpAppIdTask implements Runnable {
    private final MeasurementService service;
    private final ResultHolder result;

    public GetGmpAppIdTask(MeasurementService service, ResultHolder result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(service.gmpAppId);
    }
}
