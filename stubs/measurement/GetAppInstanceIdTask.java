// Stand-in for a Play-services measurement task (not served): reads the service's appInstanceId.
package measurement;

public final class GetAppInstanceIdTask implements Runnable {
    private final MeasurementService service;
    private final ResultHolder result;

    public GetAppInstanceIdTask(MeasurementService service, ResultHolder result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(service.appInstanceId);
    }
}
