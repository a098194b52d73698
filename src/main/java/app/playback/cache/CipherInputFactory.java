/*
 * Contract for opening a decrypted input stream for the media request a DataSpec describes;
 * implementations may fail with I/O errors or any declared cipher setup exception.
 */
package app.playback.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface CipherInputFactory {
    InputStream open(final DataSpec dataSpec) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException;
}
