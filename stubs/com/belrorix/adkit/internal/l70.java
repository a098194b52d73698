// Stand-in replacement of an outside media library's disk cache; a small working version written
// for this project.
package com.belrorix.adkit.internal;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Disk cache: one file per key in the given folder, named by the key's SHA-256; the evictor keeps
 * the folder under its byte cap. Files left from earlier runs are taken in, oldest use first.
 */
public final class l70 {
    private static final String PARTIAL_SUFFIX = ".part";

    private final File dir;
    private final e40 evictor;

    public l70(final File dir, final e40 evictor, final wh0 databaseProvider) {
        this.dir = dir;
        this.evictor = evictor;
        dir.mkdirs();
        final File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            for (final File file : files) {
                if (file.getName().endsWith(PARTIAL_SUFFIX)) {
                    file.delete();
                } else {
                    evictor.onAdded(file);
                }
            }
        }
    }

    /** The key's cached file, marked as just used; null when the key is not cached. */
    public synchronized File get(final String key) {
        final File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        evictor.onTouched(file);
        return file;
    }

    /** A new partial file in the cache folder to write the key's bytes into. */
    public File startFile(final String key) throws IOException {
        return File.createTempFile(fileFor(key).getName(), PARTIAL_SUFFIX, dir);
    }

    /** Moves a completely written partial file in as the key's entry. */
    public synchronized void commitFile(final String key, final File partial) throws IOException {
        final File file = fileFor(key);
        if (!partial.renameTo(file)) {
            partial.delete();
            throw new IOException("Cannot commit " + file);
        }
        evictor.onAdded(file);
    }

    private File fileFor(final String key) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            final StringBuilder name = new StringBuilder();
            for (final byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
