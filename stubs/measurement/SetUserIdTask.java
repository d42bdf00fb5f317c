// Stand-in for a Play-services measurement task (not served): sets the service's user id.
package measurement;

public final class SetUserIdTask implements Runnable {
    private final MeasurementService service;
    private final String userId;

    public SetUserIdTask(MeasurementService service, String userId) {
        this.service = service;
        this.userId = userId;
    }

    @Override
    public void run() {
        service.userId = userId;
    }
}
