// Stand-in for ML Kit's builder of the telemetry system info (LogDetails copies it).
package encoding;

public final class LogDetailsBuilder {
    public String appId;
    public String appVersion;
    public String libraryName;
    public String libraryVersion;
    public String instanceId;
    public Integer moduleVersion;
    public Boolean jsonFormat;
    public Boolean enabled;
}
