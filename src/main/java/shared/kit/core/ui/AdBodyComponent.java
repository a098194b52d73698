package shared.kit.core.ui;

import android.content.Context;
import android.widget.TextView;

/**
 * The text view that shows the ad's body text.
 */
public final class AdBodyComponent {

    private final TextView view;

    public AdBodyComponent(Context context) {
        // The view starts with no text, and nothing in this class sets it.
        view = new TextView(context);
    }

    public TextView getView() {
        return view;
    }
}
