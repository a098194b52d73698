package shared.kit.core.ui;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image view that shows the ad's top media on the interstitial screen.
 */
public final class AdViewComponent {

    private final ImageView view;

    public AdViewComponent(Context context) {
        view = new ImageView(context);
        // Lets the view resize its bounds to keep the image's aspect ratio.
        view.setAdjustViewBounds(true);
    }

    public ImageView getView() {
        return view;
    }
}
