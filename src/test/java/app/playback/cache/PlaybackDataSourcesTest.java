/*
 * Robolectric tests for PlaybackDataSources, which each test gets through companion.obtain(app).
 * prefetch(url) fills PlaybackCacheProvider.cache, and createMediaSource(item) returns a single
 * that either delivers a ProgressiveMediaSource or fails. The helper mediaSource waits on that
 * single and returns the source or the error, whichever arrives. The helper read pulls the bytes
 * through the data source factory inside the source, so each test compares what a player would
 * read with what was written to disk. Both singletons are cleared before each test so they pick up
 * that test's application context and cache folder.
 */
package app.playback.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import app.media.player.core.engine.model.media.MediaEncryption;
import app.media.player.core.engine.model.media.MediaItem;
import app.media.player.core.engine.playback.source.EncryptedMediaSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaybackDataSourcesTest {
    private Context app;

    @Before
    public void freshSingletons() {
        // Both singletons keep the cache folder of the first context; each test starts its own.
        PlaybackDataSources.setInstance(null);
        PlaybackCacheProvider.cache = null;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The file is deleted after prefetch and before the read, so the matching bytes can only come
     * from the cache.
     */
    @Test
    public void prefetchCachesFileAndPlainSourceIsServedFromCache() throws Exception {
        final byte[] bytes = randomBytes(5000);
        final File file = new File(app.getFilesDir(), "clip.mp4");
        Files.write(file.toPath(), bytes);
        final String url = Uri.fromFile(file).toString();

        PlaybackDataSources.companion.obtain(app).prefetch(url);
        // isCached checks the whole range from 0 to 5000 bytes under the url key. This passes only
        // if prefetch stored the entire file.
        assertTrue(PlaybackCacheProvider.cache.isCached(url, 0, bytes.length));

        assertTrue(file.delete());
        assertArrayEquals(bytes, read((ProgressiveMediaSource) mediaSource(new MediaItem(url, null))));
    }

    @Test
    public void encryptedSourceReadsPlaintext() throws Exception {
        final byte[] plain = randomBytes(1000);
        final byte[] key = randomBytes(16);
        final byte[] iv = randomBytes(16);
        // The file holds ciphertext, which PKCS5 padding makes 1008 bytes for 1000 plain bytes.
        // The item carries the key and IV in Base64. Reading back exactly the 1000 original bytes
        // shows the source decrypts the file rather than passing it through.
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        final File file = new File(app.getFilesDir(), "secret.mp4");
        Files.write(file.toPath(), cipher.doFinal(plain));

        final MediaItem item = new MediaItem(Uri.fromFile(file).toString(), new EncryptedMediaSource(
                Base64.getEncoder().encodeToString(key), Base64.getEncoder().encodeToString(iv)));
        assertArrayEquals(plain, read((ProgressiveMediaSource) mediaSource(item)));
    }

    @Test
    public void invalidUrlAndUnknownEncryptionFailTheSingle() throws Exception {
        // A failed single hands its Throwable to mediaSource as the result, hence the cast. A
        // string that is not a URL fails with this message. An anonymous MediaEncryption that the
        // code does not recognize fails with UnsupportedOperationException instead.
        final Throwable invalid = (Throwable) mediaSource(new MediaItem("not a url", null));
        assertEquals("Failed to get media source for playback", invalid.getMessage());

        final MediaItem unknown = new MediaItem("https://example.invalid/a.mp4", new MediaEncryption() { });
        assertTrue(mediaSource(unknown) instanceof UnsupportedOperationException);
    }

    /**
     * 17L << 20 is 17,825,792 bytes. Two files make 34 MiB and fit under the cap, but three make
     * 51 MiB and do not. Files 0 and 1 are prefetched first. Reading 0 just before 2 arrives
     * leaves 1 as the least recently used entry, so it is the one evicted and the keys end as {0,
     * 2}.
     */
    @Test
    public void cacheEvictsLeastRecentlyUsedPastItsCap() throws Exception {
        // Three 17 MiB files pass the 50 MiB cap; "a" is played before "c" comes in.
        final PlaybackDataSources sources = PlaybackDataSources.companion.obtain(app);
        final String[] urls = new String[3];
        for (int i = 0; i < urls.length; i++) {
            final File file = new File(app.getFilesDir(), i + ".mp4");
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // setLength sizes the file to 17 MiB without writing any content, which is enough
                // for the cache to count its full length.
                out.setLength(17L << 20);
            }
            urls[i] = Uri.fromFile(file).toString();
            if (i == 2) {
                // This read must come before prefetch(urls[2]). Moved after it, it would no longer
                // change which entry is least recently used.
                read((ProgressiveMediaSource) mediaSource(new MediaItem(urls[0], null)));
            }
            sources.prefetch(urls[i]);
        }
        assertEquals(Set.of(urls[0], urls[2]), PlaybackCacheProvider.cache.getKeys());
    }

    /** The media source the single delivers, or the error it fails with. */
    private Object mediaSource(final MediaItem item) throws InterruptedException {
        // The one-element array lets both lambdas store into a local. The latch waits up to 10
        // seconds for either callback, and the assertTrue fails the test if neither one fires.
        final Object[] result = new Object[1];
        final CountDownLatch done = new CountDownLatch(1);
        PlaybackDataSources.companion.obtain(app).createMediaSource(item).subscribe(source -> {
            result[0] = source;
            done.countDown();
        }, error -> {
            result[0] = error;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result[0];
    }

    /** Reads the source's media through the data source factory that a player would be given. */
    private static byte[] read(final ProgressiveMediaSource source) throws Exception {
        // dataSourceFactory is a private field of ProgressiveMediaSource, so it is read by
        // reflection. This lets the test open the same DataSource a player would get.
        final Field factory = ProgressiveMediaSource.class.getDeclaredField("dataSourceFactory");
        factory.setAccessible(true);
        final DataSource dataSource = ((DataSource.Factory) factory.get(source)).createDataSource();
        // The DataSpec gives only the item's URI, with no position or length, so the loop reads
        // from the start until C.RESULT_END_OF_INPUT.
        dataSource.open(new DataSpec(source.getMediaItem().playbackProperties.uri));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        int read;
        while ((read = dataSource.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) {
            out.write(buffer, 0, read);
        }
        dataSource.close();
        return out.toByteArray();
    }

    private static byte[] randomBytes(final int size) {
        final byte[] bytes = new byte[size];
        // The Random is unseeded, so the contents differ on each run. Only the byte-for-byte
        // equality matters.
        new Random().nextBytes(bytes);
        return bytes;
    }
}
