package shared.kit.core.footer;

import android.content.Context;
import android.widget.Button;

/**
 * The install button at the foot of the interstitial screen.
 */
public final class AdFooterComponent {

    private final Button view;

    public AdFooterComponent(Context context) {
        view = new Button(context);
        // The label is fixed in code, not read from resources, so it is not translated.
        view.setText("Install");
    }

    public Button getView() {
        return view;
    }
}
