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
     * Copies fields under new names: firstText becomes title, secondText becomes subtitle, fifthText becomes
     * label, thirdFlag becomes pinned, firstNumber becomes rank, secondNumber becomes count, value becomes
     * image.
     */
    public ConfigSnapshot(Settings2 settings2) {
        this.title = settings2.firstText;
        this.subtitle = settings2.secondText;
        this.summary = settings2.thirdText;
        this.url = settings2.fourthText;
        this.image = settings2.value;
        this.label = settings2.fifthText;
        this.enabled = settings2.firstFlag;
        this.visible = settings2.secondFlag;
        this.pinned = settings2.thirdFlag;
        this.rank = settings2.firstNumber;
        this.count = settings2.secondNumber;
    }
}
