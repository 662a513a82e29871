package app.playtime2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileDigests {

    /**
     * Returns an empty array for a missing file or a directory, a 32-byte hash on success, and
     * null after an I/O error.
     */
    public static byte[] sha256Digest(final File f) throws NoSuchAlgorithmException {
        if (!f.exists() || f.isDirectory()) {
            return new byte[0];
        }
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        InputStream fis = null;
        try {
            fis = new FileInputStream(f);
            final int blockSize = 8192;
            final byte[] buffer = new byte[blockSize];
            int read;
            // read returns -1 at end of stream, which ends the loop.
            while ((read = fis.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return digest.digest();
        } catch (IOException e) {
            Logger2.logThrowable("Playtime", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Logger2.logThrowable("Playtime", e);
                }
            }
        }

        return null;
    }

    /**
     * Lower-case hex with two characters per byte, for example {0x0A, 0xFF} becomes "0aff". A null
     * array gives "" and so does an empty one.
     */
    public static String toHex(final byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        final StringBuilder builder = new StringBuilder();
        for (final byte b : bytes) {
            // Masking turns a negative byte into its 0..255 value, for example (byte) 0xFF becomes
            // 255 rather than -1.
            final int vi = b & 0xff;
            final String updatedHex = Integer.toHexString(vi);
            if (updatedHex.length() == 1) {
                builder.append('0');
            }
            builder.append(updatedHex);
        }

        return builder.toString();
    }
}
