package app.options;

import com.belrorix.adkit.internal.AdOption;
import java.util.List;
import java.util.Map;

/**
 * The request options given with one ad response, plus its low watermark in milliseconds.
 */
public final class AdRequestParams extends AdRequestOptions {
    private final long lowWatermarkMillis;

    public AdRequestParams(List<AdOption> adOptions, boolean enabled, int count,
            TimeSpanConfig timeSpan, Map<String, String> extras, long lowWatermarkMillis) {
        super(adOptions, enabled, count, timeSpan, extras);
        this.lowWatermarkMillis = lowWatermarkMillis;
    }

    public long getLowWatermarkMillis() {
        return lowWatermarkMillis;
    }
}
