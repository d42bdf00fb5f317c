// Stand-in for a Play-services measurement task (not served): sets the service's current screen.
package measurement;

public final class SetCurrentScreenTask implements Runnable {
    private final MeasurementService service;
    private final String screen;

    public SetCurrentScreenTask(MeasurementService service, String screen, int flags) {
        this.service = service;
        this.screen = screen;
    }

    @Override
    public void run() {
        service.screenName = screen;
    }
}
