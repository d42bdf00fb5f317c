/*
 * A lite message holding settings: flags, enum-verified kind, mode and three levels, and two text
 * fields. A shared default instance is registered at class load. dynamicMethod answers runtime
 * requests by index, returning an initialization byte, schema info, a fresh instance, a builder or
 * the default.
 */
package app.wire;

public final class SettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Built before the static block below registers it, because static initializers run in textual
     * order.
     */
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField;
    private boolean flag;
    private int kind;
    private int mode;
    private int firstLevel;
    private int secondLevel;
    private int thirdLevel;
    /**
     * Starts true, unlike the other boolean, so its default differs from Java's false.
     */
    private boolean defaultOnFlag = true;
    private String firstText = "";
    private String secondText = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the requested operation index (offset by one).
    @Override
    public final Object dynamicMethod(GeneratedMessageLite arg, int method) {
        // Method 2 has no case here and, like unknown values, yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Field names followed by the enum verifiers of the enum fields.
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{
                        "",
                        "",
                        "",
                        KindVerifier.INSTANCE,
                        "",
                        "",
                        ModeVerifier.INSTANCE,
                        "",
                        LevelVerifier.INSTANCE,
                        "",
                        LevelVerifier.INSTANCE,
                        "",
                        LevelVerifier.INSTANCE,
                        "",
                        ""
                });
            case 3:
                return new SettingsMessage();
            case 4:
                return new Builder(null);
            case 5:
                // Every call returns the same shared instance rather than a new one.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
