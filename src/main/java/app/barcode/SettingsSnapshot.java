/*
 * Immutable copy of five Tracer values, each cast to its field type; a Tracer holding another type
 * fails here with ClassCastException.
 */
package app.barcode;

public final class SettingsSnapshot {

    public final Long timestamp;

    public final ModeInfo mode;

    public final Boolean enabled;

    public final Boolean locked;

    public final Boolean hidden;

    public SettingsSnapshot(Tracer tracer) {
        this.timestamp = (Long) tracer.timestamp;
        this.mode = (ModeInfo) tracer.mode;
        this.enabled = (Boolean) tracer.enabled;
        this.locked = (Boolean) tracer.locked;
        this.hidden = (Boolean) tracer.hidden;
    }
}
