package pw.floatball.ui;

import android.os.Environment;

import com.comfortconnect.wifi.R;
import com.frame.base.CleanFileInfo;
import com.frame.base.UiThreadRunner;

import java.io.File;

/**
 * Walks the shared storage on its own thread and reports to a page on the main thread.
 */
public abstract class CleanScanner extends Thread {
    /**
     * The file list's types by key (1 to 5), with the start of the mime types that each takes;
     * a file goes to the highest key whose start its mime type has.
     */
    public static final int TYPE_IMAGE = 5;
    private static final String[] MIME_STARTS = {"", "application/vnd.android.package-archive", "audio/", "video/", "image/"};
    private static final int[] TYPE_TITLES = {R.string.clean_type_other, R.string.clean_type_apk,
            R.string.clean_type_audio, R.string.clean_type_video, R.string.clean_type_image};

    @Override
    public void run() {
        walk(Environment.getExternalStorageDirectory());
        onEnd();
    }

    private void walk(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file);
            } else {
                onFile(file);
            }
        }
    }

    abstract void onFile(File file);

    abstract void onEnd();

    /**
     * Junk by FilePreviewHelper's rules, the first that a file meets: apk (order 0), temp (1),
     * log (2), app data (3). Each file found: loadCleanFileData and setSizeAnim; at the end each
     * category with all its files: loadBindData.
     */
    public static Thread scanJunk(CleanDataView view) {
        CleanScanner scanner = new CleanScanner() {
            final CleanFileInfo[] infos = {new CleanFileInfo(), new CleanFileInfo(), new CleanFileInfo(), new CleanFileInfo()};
            long total;

            @Override
            void onFile(File file) {
                int order = FilePreviewHelper.isApk(file) ? 0 : FilePreviewHelper.isTempFile(file) ? 1
                        : FilePreviewHelper.isLog(file) ? 2 : FilePreviewHelper.isAppData(file) ? 3 : -1;
                if (order < 0) {
                    return;
                }
                infos[order].add(file);
                CleanFileInfo found = new CleanFileInfo().add(file);
                long start = total;
                long end = total += found.mSize;
                UiThreadRunner.postUiThread(() -> {
                    view.loadCleanFileData(order, found);
                    view.setSizeAnim(start, end);
                });
            }

            @Override
            void onEnd() {
                for (int i = 0; i < infos.length; i++) {
                    int order = i;
                    UiThreadRunner.postUiThread(() -> view.loadBindData(order, infos[order]));
                }
            }
        };
        scanner.start();
        return scanner;
    }

    /**
     * Every file in a group of its type (by FilePreviewHelper's mime type); at the end each group
     * goes to addData, empty or not, and then refreshDataEnd.
     */
    public static Thread scanTypes(DataCallback callback) {
        CleanScanner scanner = new CleanScanner() {
            final CleanDataItem[] groups = new CleanDataItem[MIME_STARTS.length];

            {
                for (int i = 0; i < groups.length; i++) {
                    groups[i] = new CleanDataItem(i + 1, TYPE_TITLES[i]);
                }
            }

            @Override
            void onFile(File file) {
                String mime = FilePreviewHelper.getMimeType(file);
                int type = MIME_STARTS.length;
                while (!mime.startsWith(MIME_STARTS[type - 1])) {
                    type--;
                }
                CleanFileInfo info = new CleanFileInfo().add(file);
                info.mType = type;
                groups[type - 1].mFileList.add(info);
            }

            @Override
            void onEnd() {
                UiThreadRunner.postUiThread(() -> {
                    for (CleanDataItem group : groups) {
                        callback.addData(group);
                    }
                    callback.refreshDataEnd();
                });
            }
        };
        scanner.start();
        return scanner;
    }
}
