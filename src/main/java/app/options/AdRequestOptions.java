package app.options;

import com.belrorix.adkit.internal.AdOption;
import java.util.List;
import java.util.Map;

/**
 * What a request asks for: ad options, whether media is enabled, how many items in which time
 * span, and extra values (may be null).
 */
public class AdRequestOptions {
    private final List<AdOption> adOptions;
    private final boolean enabled;
    private final int count;
    private final TimeSpanConfig timeSpan;
    private final Map<String, String> extras;

    public AdRequestOptions(List<AdOption> adOptions, boolean enabled, int count,
            TimeSpanConfig timeSpan, Map<String, String> extras) {
        this.adOptions = adOptions;
        this.enabled = enabled;
        this.count = count;
        this.timeSpan = timeSpan;
        this.extras = extras;
    }

    public List<AdOption> getAdOptions() {
        return adOptions;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getCount() {
        return count;
    }

    public TimeSpanConfig getTimeSpan() {
        return timeSpan;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
