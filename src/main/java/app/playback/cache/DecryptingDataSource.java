package app.playback.cache;

import com.belrorix.adkit.internal.fs;
import com.belrorix.adkit.internal.pn;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

/**
 * Data source that reads the decrypted stream its factory opens for the spec.
 */
public final class DecryptingDataSource implements pn {
    private final CipherInputFactory streamFactory;
    private InputStream stream;

    public DecryptingDataSource(final CipherInputFactory streamFactory) {
        this.streamFactory = streamFactory;
    }

    @Override
    public void open(final fs dataSpec) throws IOException {
        try {
            stream = streamFactory.open(dataSpec);
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot set up decryption", e);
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
