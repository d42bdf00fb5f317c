// Stand-in for ML Kit's logging task: logs one event on the ML Kit worker thread.
package encoding;

public final class LogTask implements Runnable {
    public final MlKitLogger logger;
    public final CachedSource event;
    public final EventType eventType;
    public final String version;

    public LogTask(MlKitLogger logger, CachedSource event, EventType eventType, String version) {
        this.logger = logger;
        this.event = event;
        this.eventType = eventType;
        this.version = version;
    }

    @Override
    public void run() {
        logger.log(event, eventType, version);
    }
}
