package encoding;

public final class EventRecord {

    public final TimeUnitType eventType;
    public final Integer level;
    public final Priority2 priority;
    public final Long timeMillis;
    public final Integer depth;
    public final Integer maxSize;
    public final Integer maxCount;

    /**
     * Reassigning builder fields later does not affect this record. A cast throws
     * ClassCastException if a builder field holds another type.
     */
    public EventRecord(EventBuilder eventBuilder) {
        this.timeMillis = (Long) eventBuilder.timeMillis;
        this.eventType = (TimeUnitType) eventBuilder.eventType;
        this.priority = (Priority2) eventBuilder.priority;
        this.level = (Integer) eventBuilder.level;
        this.depth = (Integer) eventBuilder.depth;
        this.maxSize = (Integer) eventBuilder.maxSize;
        this.maxCount = (Integer) eventBuilder.maxCount;
    }
}
