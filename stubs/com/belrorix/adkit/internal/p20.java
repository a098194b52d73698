// Stand-in replacement of an outside media library's default data source factory; a small working
// version written for this project.
package com.belrorix.adkit.internal;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Default data source factory: its sources read http(s) URIs over the network with the given user
 * agent, file URIs from disk and any other URI through the content resolver.
 */
public final class p20 implements cm {
    private final Context context;
    private final String userAgent;

    public p20(final Context context, final String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public pn a() {
        return new UriDataSource();
    }

    private final class UriDataSource implements pn {
        private InputStream stream;

        @Override
        public void open(final fs dataSpec) throws IOException {
            final Uri uri = dataSpec.uri;
            final String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                final HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                stream = connection.getInputStream();
            } else if (scheme == null || "file".equals(scheme)) {
                stream = new FileInputStream(uri.getPath());
            } else {
                stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    throw new IOException("Cannot open " + uri);
                }
            }
        }

        @Override
        public int read(final byte[] buffer, final int offset, final int length) throws IOException {
            return stream.read(buffer, offset, length);
        }

        @Override
        public void close() throws IOException {
            if (stream != null) {
                stream.close();
                stream = null;
            }
        }
    }
}
