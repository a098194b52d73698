package com.belrorix.adkit.external;

import android.content.Context;
import android.widget.FrameLayout;

import com.belrorix.adkit.internal.ValueProvider;
import com.belrorix.adkit.module.AdKitModule;
import com.belrorix.adkit.state.AdState;

import shared.kit.core.media.NativeAdImageComponent;

/**
 * A view for the app's layout that shows the ad image; AdKitModule injects its fields through
 * ViewFieldSetters.
 */
public final class AdKitView extends FrameLayout {

    ValueProvider<AdState> stateProvider;
    NativeAdImageComponent nativeAdImage;

    public AdKitView(Context context) {
        super(context);
        AdKitModule.getInstance().inject(this);
        addView(nativeAdImage.getView());
    }
}
