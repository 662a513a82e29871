/*
 * Saves compressed bitmaps under a microblink directory in internal or app-specific external
 * storage, lists saved captured files for an id, and deletes them, with synchronous and
 * AsyncTask-backed variants. The name builders put a number among their underscore-separated
 * fields. timeStamp reads the first digit-led segment back out, so FILE_COMPARATOR can sort the
 * list that capturedFiles returns. Most methods catch every exception, log it, and fall back to
 * null, an empty list or a no-op instead of throwing.
 */
package com.microblink.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.microblink.FrameCharacteristics;
import com.microblink.ReceiptSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

public final class DiskUtils {
    private static final String TAG = "DiskUtils";
    /**
     * Both directory constants are resolved as children of getFilesDir() or passed to
     * getExternalFilesDir(). new File(parent, child) treats the leading slash as relative, so
     * these never become filesystem-root paths.
     */
    public static final String MICRO_BLINK_DIRECTORY_CAPTURED = "/microblink/captured";
    private static final String MICRO_BLINK_DIRECTORY_TMP = "/microblink/tmp";

    private DiskUtils() {
        // Throwing here also blocks instantiation through reflection, not just through normal
        // code.
        throw new InstantiationError("DiskUtils constructor can't be called!");
    }

    /**
     * Picks the captured directory on external or internal storage and keeps entries whose path
     * contains fileId, or every entry when fileId is empty. It then sorts them by embedded
     * timestamp. A missing directory, an empty listing, no match or any exception (including one
     * thrown while sorting) yields a new empty list, never null.
     */
    @NonNull
    public static List<File> capturedFiles(@NonNull Context context, @NonNull String fileId, boolean external) {

        try {
            File path = external ? externalDirectory(context) : internalDirectory(context);
            if (path != null) {
                File[] files = path.listFiles();
                if (files != null && files.length > 0) {
                    // FileMapper returns null on failure, so the isNullOrEmpty check below covers
                    // both a null result and a filter that matched nothing.
                    List<File> fileList = new FileMapper(fileId).transform(files);
                    if (!Utility.isNullOrEmpty(fileList)) {
                        Collections.sort(fileList, FILE_COMPARATOR);
                        return fileList;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return new ArrayList<>();
    }

    public static boolean containsId(@NonNull File file, @NonNull String fileId) {
        // fileExists rejects directories, so a subdirectory whose path contains the id is never
        // matched.
        return fileExists(file) && file.getAbsolutePath().contains(fileId);
    }

    /**
     * Outside debug mode, width 640, height 480 and xIncrement 2 give
     * "receipt_<nanoTime>_2_640_480" plus the extension from frameCharacteristics. timeStamp later
     * reads the nanoTime segment as the sort key.
     */
    public static String createName(int width, int height, int xIncrement, @NonNull FrameCharacteristics frameCharacteristics) {
        return createName(ReceiptSdk.debug() ? "debug" : "receipt", width, height, xIncrement, frameCharacteristics);
    }

    public static String createName(@NonNull String prefix, int width, int height, int xIncrement, @NonNull FrameCharacteristics frameCharacteristics) {
        return prefix + "_" + System.nanoTime() + "_" + xIncrement + "_" + width + "_" + height + frameCharacteristics.toExtension();
    }

    /**
     * The segments split as "scanned", "frame" and then sourceFrameTimestamp, so timeStamp
     * recovers the source frame's timestamp from this name.
     */
    public static String croppedFileName(long sourceFrameTimestamp, int width, int height, @NonNull FrameCharacteristics frameCharacteristics) {
        return "scanned_frame_" + sourceFrameTimestamp + "_cropped_" + width + "_" + height + frameCharacteristics.toExtension();
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static void deleteFile(@NonNull Context context, @NonNull String directory, boolean deleteParent) {
        try {
            File pathRoot = new File(context.getFilesDir(), directory);
            File[] list = pathRoot.listFiles();
            if (list != null && list.length > 0) {
                for (File file : list) {
                    file.delete();
                }
            }
            if (deleteParent) {
                pathRoot.delete();
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    static void deleteFiles(@NonNull Context context, @NonNull String directory, @Nullable String fileId, boolean deleteParent) {
        try {
            File pathRoot = new File(context.getFilesDir(), directory);
            File[] list = pathRoot.listFiles();
            if (list != null && list.length > 0) {
                for (File file : list) {
                    if (file != null) {
                        String filePath = file.getAbsolutePath();
                        boolean isEmptyId = Utility.isNullOrEmpty(fileId);
                        // By precedence this reads as isEmptyId || (path non-empty && path lacks
                        // fileId). A null or empty id deletes every file; otherwise files whose
                        // path contains the id are kept and all others are deleted.
                        if (isEmptyId || !Utility.isNullOrEmpty(filePath) && !filePath.contains(fileId)) {
                            file.delete();
                        }
                    }
                }
            }
            if (deleteParent) {
                pathRoot.delete();
            }

            // The external copy is touched only when WRITE_EXTERNAL_STORAGE is granted. There,
            // every file is deleted regardless of fileId.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                File file = context.getExternalFilesDir(directory);
                if (file != null) {
                    File[] fileList = file.listFiles();
                    for (File file1 : fileList) {
                        file1.delete();
                    }
                    if (deleteParent) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void deleteFilesAsync(@NonNull final Context context, @Nullable final String fileId, final boolean deleteCaptured) {
        try {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        DiskUtils.deleteFiles(context, MICRO_BLINK_DIRECTORY_CAPTURED, fileId, deleteCaptured);
                        DiskUtils.deleteFiles(context, MICRO_BLINK_DIRECTORY_TMP, fileId, deleteCaptured);
                    } catch (Exception e) {
                        Logger.w(TAG, e.toString());
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    /**
     * Key "abc" at 640x480 gives "abc_direct_api_<nanoTime>_640_480" plus the extension.
     */
    public static String directFilename(@NonNull String key, int width, int height, @NonNull FrameCharacteristics frameCharacteristics) {
        return key + "_direct_api_" + System.nanoTime() + "_" + width + "_" + height + frameCharacteristics.toExtension();
    }

    @Nullable
    private static File externalDirectory(@NonNull Context context) {
        try {
            // getExternalFilesDir can return null when shared storage is unavailable;
            // capturedFiles null-checks the result.
            return context.getExternalFilesDir(MICRO_BLINK_DIRECTORY_CAPTURED);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return null;
    }

    private static boolean fileExists(@NonNull File file) {
        try {
            // isFile() is already false for missing paths and directories, so this returns true
            // only for an existing regular file.
            return file.isFile() && file.exists();
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return false;
    }

    @Nullable
    private static File internalDirectory(@NonNull Context context) {
        try {
            return new File(context.getFilesDir(), MICRO_BLINK_DIRECTORY_CAPTURED);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return null;
    }

    // Orders files by the timestamp embedded in their names, oldest first.
    private static Comparator<File> FILE_COMPARATOR = new Comparator<File>() {
        // Equal timestamps return 0 and a larger left timestamp returns 1. timeStamp yields 0
        // rather than null for names without a digit-led segment, so those sort first.
        public int compare(File left, File right) {
            Long leftTimestamp = timeStamp(left);
            Long rightTimestamp = timeStamp(right);
            if (leftTimestamp != null) {
                if (rightTimestamp == null || leftTimestamp < rightTimestamp) {
                    return -1;
                }
                if (rightTimestamp >= leftTimestamp) {
                    return 0;
                }
            }
            return 1;
        }
    };

    @Nullable
    static Long timeStamp(@NonNull File file) {
        String stamp = null;
        String filePath = file.getPath();
        String[] segments = filePath.split("_");
        if (segments.length > 0) {
            for (String string : segments) {
                boolean matches = string.matches("^[0-9].*$");
                if (matches) {
                    stamp = string;
                    break;
                }
            }
        }
        if (stamp == null || Utility.isNullOrEmpty(stamp)) {
            return 0L;
        } else {
            return Long.valueOf(stamp);
        }
    }

    /**
     * Writes only under getFilesDir(), using fileName unchanged. It returns the file when it
     * exists as a regular file afterwards, else null. Okio.appendingSink adds to an existing file
     * of the same name instead of replacing it, so a reused name leaves both images in one file.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static File writeToDisk(@NonNull Context context, @NonNull Bitmap bitmapImage, @NonNull String directory,
                        @NonNull String fileName, @NonNull FrameCharacteristics characteristics) {
        try {
            File pathRoot = new File(context.getFilesDir(), directory);
            pathRoot.mkdirs();
            File myFile = new File(pathRoot.getAbsolutePath(), fileName);
            BufferedSink sink = Okio.buffer(Okio.appendingSink(myFile));
            bitmapImage.compress(characteristics.compressFormat(), characteristics.compressionQuality(), sink.outputStream());
            sink.flush();
            sink.close();
            if (DiskUtils.fileExists(myFile)) {
                return myFile;
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return null;
    }

    /**
     * filePrefix is used as the complete file name. The file goes under getFilesDir() unless
     * frameCharacteristics asks for external storage. In that case
     * Validate.hasWriteExternalStoragePermissions runs and the path switches to the app-specific
     * external directory. A null external directory returns null.
     */
    public static File writeToDisk(@NonNull Context context, @NonNull String filePrefix, @NonNull String directory,
                                   @NonNull Bitmap bitmapImage, @NonNull FrameCharacteristics frameCharacteristics) {

        try {
            File pathRoot = new File(context.getFilesDir(), directory);

            if (frameCharacteristics.externalStorage()) {
                Validate.hasWriteExternalStoragePermissions(context, true);
                pathRoot = context.getExternalFilesDir(directory);
            }

            if (pathRoot == null) {
                Logger.e(TAG, "writeToDisk: couldn't find a writable directory.");
                return null;
            }

            pathRoot.mkdirs();

            // A .nomedia entry is created, as a directory, only when writing externally outside
            // debug mode.
            if (!ReceiptSdk.debug() && frameCharacteristics.externalStorage()) {
                File noMedia  = new File(pathRoot.getAbsolutePath(), ".nomedia");
                noMedia.mkdir();
            }

            File myFile = new File(pathRoot.getAbsolutePath(), filePrefix);
            BufferedSink sink = Okio.buffer(Okio.appendingSink(myFile));
            bitmapImage.compress(frameCharacteristics.compressFormat(), frameCharacteristics.compressionQuality(), sink.outputStream());
            sink.flush();
            sink.close();
            if (myFile.isFile() && myFile.exists()) {
                return myFile;
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return null;
    }

    public static void writeToDisk(@NonNull Context context, @NonNull String filePrefix,
                                   @NonNull Bitmap bitmapImage, @NonNull FrameCharacteristics frameCharacteristics) {
        // Writes into the tmp directory and discards the returned file.
        writeToDisk(context, filePrefix, MICRO_BLINK_DIRECTORY_TMP, bitmapImage, frameCharacteristics);
    }

    public static void writeToDiskAsync(@NonNull final Context context, @NonNull final String fileName,
                                        @NonNull final Bitmap bitmapImage, @NonNull final FrameCharacteristics frameCharacteristics) {
        try {
            AsyncTask.execute(new Runnable() {
                public void run() {
                    try {
                        writeToDisk(context, fileName, bitmapImage, frameCharacteristics);
                    } catch (Exception e) {
                        Logger.w(TAG, e.toString());
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }
}
