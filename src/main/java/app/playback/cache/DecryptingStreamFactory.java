package app.playback.cache;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens the upstream data source at a spec and decrypts its bytes with AES/CBC/PKCS5Padding under
 * one key and IV.
 */
public final class DecryptingStreamFactory implements CipherInputFactory {
    private final DataSource upstream;
    private final byte[] key;
    private final byte[] iv;

    public DecryptingStreamFactory(final DataSource upstream, final byte[] key, final byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public InputStream open(final DataSpec dataSpec) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        upstream.open(dataSpec);
        return new CipherInputStream(new UpstreamStream(), cipher);
    }

    /** The upstream data source seen as an input stream; closing it closes the source. */
    private final class UpstreamStream extends InputStream {
        @Override
        public int read() throws IOException {
            final byte[] one = new byte[1];
            int read;
            while ((read = upstream.read(one, 0, 1)) == 0) {
                // A source may return no bytes without being at its end; ask again.
            }
            return read < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(final byte[] buffer, final int offset, final int length) throws IOException {
            return upstream.read(buffer, offset, length);
        }

        @Override
        public void close() throws IOException {
            upstream.close();
        }
    }
}
