/*
 * Contract for building a MediaViewController from a File plus a name, and for returning a View.
 */
package com.belrorix.adkit.external;

import android.view.View;

import com.belrorix.adkit.internal.MediaViewController;

import java.io.File;

public interface MediaViewProvider {

    MediaViewController createMediaView(File file, String name);

    View getView();
}
