/*
 * Creates one ImageView at construction, and every getView call returns that same view.
 */
package shared.kit.core.media;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image view that AdKitView shows.
 */
public final class NativeAdImageComponent {

    private final ImageView view;

    public NativeAdImageComponent(Context context) {
        view = new ImageView(context);
    }

    public ImageView getView() {
        return view;
    }
}
