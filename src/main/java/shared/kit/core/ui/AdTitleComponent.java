package shared.kit.core.ui;

import android.content.Context;
import android.widget.TextView;

/**
 * The text view that shows the ad's title.
 */
public final class AdTitleComponent {

    private final TextView view;

    public AdTitleComponent(Context context) {
        view = new TextView(context);
    }

    /**
     * Always returns the same view, since the field is final and set once.
     */
    public TextView getView() {
        return view;
    }
}
