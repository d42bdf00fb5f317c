package app.barcode;

public final class ConfigSnapshot {

    public final String title;

    public final String subtitle;

    public final String summary;

    public final String url;

    public final Picture image;

    public final String label;

    public final Boolean enabled;

    public final Boolean visible;

    public final Boolean pinned;

    public final Integer rank;

    public final Integer count;

    /**
     * Copies fields under new names: name becomes title, label becomes subtitle, token becomes
     * label, locked becomes pinned, priority becomes rank, limit becomes count, status becomes
     * image.
     */
    public ConfigSnapshot(Settings2 settings2) {
        this.title = settings2.name;
        this.subtitle = settings2.label;
        this.summary = settings2.description;
        this.url = settings2.url;
        this.image = settings2.status;
        this.label = settings2.token;
        this.enabled = settings2.enabled;
        this.visible = settings2.visible;
        this.pinned = settings2.locked;
        this.rank = settings2.priority;
        this.count = settings2.limit;
    }
}
