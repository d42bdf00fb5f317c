package encoding;

public final class CachedSource implements EventMarker {
    public final LogEventBuilder eventBuilder;

    public LogDetailsBuilder detailsBuilder = new LogDetailsBuilder();

    /**
     * Each instance gets its own fresh detailsBuilder; nothing is shared between instances.
     */
    public CachedSource(LogEventBuilder eventBuilder) {
        this.eventBuilder = eventBuilder;
        Singleton.ensureInstance();
    }
}
