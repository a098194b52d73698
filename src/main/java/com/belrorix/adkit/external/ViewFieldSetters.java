/*
 * Static helpers that assign an AdKitView's state provider and native ad image fields directly
 * from outside the class, without any null check.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ValueProvider;

import shared.kit.core.media.NativeAdImageComponent;
import com.belrorix.adkit.state.AdState;

public final class ViewFieldSetters {

    public static void setStateProvider(AdKitView view, ValueProvider<AdState> stateProvider) {
        view.stateProvider = stateProvider;
    }

    public static void setNativeAdImage(AdKitView view, NativeAdImageComponent image) {
        view.nativeAdImage = image;
    }
}
