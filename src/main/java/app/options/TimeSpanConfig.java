package app.options;

/**
 * A time span, start and end in milliseconds.
 */
public final class TimeSpanConfig {
    private final long startMillis;
    private final long endMillis;

    public TimeSpanConfig(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }
}
