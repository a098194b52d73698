package app.playback.cache;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

/**
 * Data source that reads the decrypted stream its factory opens for the spec.
 */
public final class DecryptingDataSource implements DataSource {
    private final CipherInputFactory streamFactory;
    private InputStream stream;
    private Uri uri;

    public DecryptingDataSource(final CipherInputFactory streamFactory) {
        this.streamFactory = streamFactory;
    }

    @Override
    public void addTransferListener(final TransferListener transferListener) {
        // The upstream source does the transfer; nothing is reported from here.
    }

    /** The decrypted length is not known in advance. */
    @Override
    public long open(final DataSpec dataSpec) throws IOException {
        try {
            stream = streamFactory.open(dataSpec);
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot set up decryption", e);
        }
        uri = dataSpec.uri;
        return C.LENGTH_UNSET;
    }

    @Override
    public int read(final byte[] buffer, final int offset, final int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        if (stream != null) {
            stream.close();
            stream = null;
        }
    }
}
