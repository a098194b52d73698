package shared.kit.core.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The vertical layout that holds the interstitial screen's views, top to bottom.
 */
public final class AdContainerComponent {

    private final LinearLayout view;

    public AdContainerComponent(Context context) {
        view = new LinearLayout(context);
        // Views added later stack top to bottom in the order they are added.
        view.setOrientation(LinearLayout.VERTICAL);
    }

    public LinearLayout getView() {
        return view;
    }
}
