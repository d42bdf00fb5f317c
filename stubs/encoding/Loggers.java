// Stand-in for ML Kit's holder of the shared logger map that image construction logs through.
package encoding;

public final class Loggers {
    public static TransportFactory map;
}
