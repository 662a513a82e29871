package com.microblink.core.internal;

import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.util.AtomicFile;

import com.microblink.core.Timberland;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Pattern;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * A collection of IO helper methods.
 */
public final class IOUtils {
    public static final String FILE_NAME_DELIMETER = "_";
    /**
     * The lookbehind requires at least one character before the dot, so a name like ".hidden"
     * keeps its only dot. Only the last extension is matched: "a.tar.gz" becomes "a.tar".
     */
    public static final Pattern fileExtensionPattern = Pattern.compile("(?<=.)\\.[^.]+$");

    public IOUtils() {
        throw new InstantiationError("IOUtils constructor can't be called!");
    }

    /**
     * Append index to input file and preserve file extension.
     *
     * @param file  input file.
     * @param index index of the file.
     * @return new file name with appended index and same extension as input file.
     */
    public static String appendIndexToFileName(File file, int index) {

        // Example: "photo.jpg" with index 2 gives "photo_2.jpg". The extension is taken from the
        // absolute path, not from the regex.
        String fileName = fileNameWithoutExtension(file);

        return fileName + FILE_NAME_DELIMETER
                + index + "."
                + MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
    }

    /**
     * Writes the given array to a file atomically.
     *
     * @param file  The file to write to.
     * @param bytes The bytes to write.
     * @throws IOException If any disk operation fails.
     */
    public static void atomicWrite(File file, byte[] bytes) throws IOException {
        AtomicFile atomicFile = new AtomicFile(file);
        FileOutputStream out = null;

        try {
            out = atomicFile.startWrite();
            out.write(bytes, 0, bytes.length);

            atomicFile.finishWrite(out);
        } catch (Exception e) {
            if (out != null) {
                // Discards the partial write, leaving any previous file content in place.
                atomicFile.failWrite(out);
            }

            Timberland.e(e);

            // Every failure is rethrown wrapped as an IOException after logging.
            throw new IOException(e);
        }
    }

    /**
     * Copies the contents of the {@code inFile} to the {@code outFile}.
     *
     * @param inFile  Input file.
     * @param outFile Destination file.
     * @return A {@code long} value that represents the number of bytes copied.
     */
    public static long copy(File inFile, File outFile) {

        long result;
        Source inStream;

        try {
            inStream = Okio.source(inFile);

            try (BufferedSink out = Okio.buffer(Okio.sink(outFile))) {

                // Returns the byte count on success and -1 on any failure. The input is closed on
                // both paths, and a close error is attached to the original failure.
                result = out.writeAll(inStream);
            } catch (Throwable err) {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (Throwable suppressError) {
                        err.addSuppressed(suppressError);
                    }
                }
                throw err;
            }

            if (inStream != null) {
                inStream.close();
            }
        } catch (Exception e) {
            Timberland.e(e);

            return -1;
        }

        return result;
    }

    /**
     * Removes all the files and directories inside of the {@code folder}.
     *
     * @param folder The folder to be deleted.
     * @return {@code true} if all the files and directories inside of the {@code folder}
     * if any deletion fails a value of false will be returned.
     */
    public static boolean deleteContents(File folder) {
        try {
            File[] files = folder.listFiles();
            boolean success = true;

            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // The non-short-circuit & makes the recursion run even after an earlier
                        // failure, so as much as possible is deleted.
                        success = success & deleteContents(file);
                    }

                    // Subdirectories are emptied first because File.delete() only removes empty
                    // directories.
                    if (!file.delete()) {
                        success = false;
                    }
                }
            }

            return success;
        } catch (Exception e) {
            Timberland.e(e);

            return false;
        }
    }

    /**
     * Removes all the files and directories inside of the {@code folder} and
     * removes the {@code folder} itself.
     *
     * @param folder The folder to be deleted.
     * @return {@code true} if all the files, directories and {@code folder} removed successfully,
     * otherwise {@code false}.
     */
    public static boolean deleteContentsWithDirectory(File folder) {
        try {
            boolean deleted = deleteContents(folder);

            // The folder itself is deleted only if all of its contents were removed.
            if (deleted) {
                return folder.delete();
            }

            return false;
        } catch (Exception e) {
            Timberland.e(e);

            return false;
        }
    }

    /**
     * Returns a value indicating whether a file exists at the defined path or not.
     *
     * @param file The file to be validated
     * @return {@code true} if the file exists, otherwise, {@code false} if it is
     * not accessible at the given location.
     */
    public static boolean exists(File file) {
        try {
            // Directories are reported as not existing, because isFile() is false for them.
            return file.isFile() && file.exists();
        } catch (Exception e) {
            Timberland.e(e);

            return false;
        }
    }

    /**
     * Returns a filter list of {@code files} containing only those files which are
     * at a valid location.
     *
     * @param files A list of files to be validated.
     * @return A list containing only files which exist at the given location.
     */
    @NonNull
    public static List<File> filterFilesThatDontExist(List<File> files) {
        try {
            if (!CollectionUtils.isNullOrEmpty(files)) {
                List<File> validFiles = CollectionUtils.newArrayList();

                for (File file : files) {
                    if (IOUtils.exists(file)) {
                        validFiles.add(file);
                    }
                }

                return validFiles;
            }
        } catch (Exception e) {
            Timberland.e(e);
        }

        // Never returns null. A null or empty input gives a new empty list.
        return CollectionUtils.newArrayList();
    }

    /**
     * Reads the contents of the file provided in the parameter.
     *
     * @param file The file to be read
     * @return The content of the file or {@code null} if file cannot be accessed.
     */
    public static String tryReadFile(File file) {

        String result;

        try {
            BufferedSource in = Okio.buffer(Okio.source(file));
            result = in.readUtf8();
            in.close();
        } catch (IOException ex) {
            Timberland.d(ex);

            result = null;
        }

        return result;
    }

    /**
     * Reads the data from an input stream, and converts the bytes to {@link String}
     *
     * @param stream The stream to read the data from.
     * @return {@link String} representation of the binary data read from
     * the stream, or {@code null} if stream cannot be read.
     */
    public static String tryReadStream(InputStream stream) {

        String result;

        try {
            BufferedSource in = Okio.buffer(Okio.source(stream));
            result = in.readUtf8();
            in.close();
        } catch (IOException ex) {
            Timberland.e(ex);

            result = null;
        }

        return result;
    }

    /**
     * Returns a value indicating whether the {@code path} is present in the {@code file} path
     * or not.
     *
     * @param file A file which path will be inspected.
     * @param path A string to be checked.
     * @return {@code true} if {@code path} is present in file's absolute route.
     */
    public static boolean contains(File file, String path) {
        // Plain substring check on the absolute path, applied only to existing regular files.
        return exists(file) && file.getAbsolutePath().contains(path);
    }

    /**
     * Gets file name without extension.
     *
     * @param file input file.
     * @return file's name with removed extension.
     */
    public static String fileNameWithoutExtension(File file) {
        return fileExtensionPattern.matcher(file.getName()).replaceAll("");
    }
}
