/*
 * Wraps another DataSource factory so that each source it creates reads through a decrypting layer
 * set up with one fixed key and IV.
 */
package app.playback.cache;

import android.util.Base64;

import com.google.android.exoplayer2.upstream.DataSource;

public final class EncryptedDataSourceFactory implements DataSource.Factory {
    public final DataSource.Factory upstream;
    // Base64-encoded key material, decoded each time a data source is created.
    public final String key;
    public final String iv;

    public EncryptedDataSourceFactory(DataSource.Factory upstream, String key, String iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public DataSource createDataSource() {
        final DataSource upstreamSource = upstream.createDataSource();
        // Malformed Base64 in the key or IV fails with IllegalArgumentException here, when a
        // source is created, not at construction.
        return new DecryptingDataSource(new DecryptingStreamFactory(upstreamSource, Base64.decode(key, Base64.DEFAULT), Base64.decode(iv, Base64.DEFAULT)));
    }
}
