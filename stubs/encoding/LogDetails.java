// Stand-in for ML Kit's telemetry system info message: a fixed copy of what the logger and transport put in the builder.
package encoding;

public final class LogDetails {
    public final String appId;
    public final String appVersion;
    public final String libraryName;
    public final String libraryVersion;
    public final String instanceId;
    public final Integer moduleVersion;
    public final Boolean jsonFormat;
    public final Boolean enabled;

    public LogDetails(LogDetailsBuilder builder) {
        this.appId = builder.appId;
        this.appVersion = builder.appVersion;
        this.libraryName = builder.libraryName;
        this.libraryVersion = builder.libraryVersion;
        this.instanceId = builder.instanceId;
        this.moduleVersion = builder.moduleVersion;
        this.jsonFormat = builder.jsonFormat;
        this.enabled = builder.enabled;
    }
}
