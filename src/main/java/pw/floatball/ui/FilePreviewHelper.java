/*
 * Builds and caches preview bitmaps for files, keeping its PackageManager, application Context and
 * bitmap cache in static fields that the constructor fills. Every static method that touches the
 * cache or the package manager therefore needs an instance to have been constructed first.
 * loadBitmap shows a cached bitmap at once, or clears the ImageView and posts getPreview through
 * UiThreadRunner, handing the result back through a Handler. getPreview reads an archive's icon or
 * falls back to a default image, and stores the result under the file's absolute path.
 */
package pw.floatball.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.comfortconnect.wifi.R;

import f.c.a.b.y;

import java.io.File;
import java.util.Locale;

import com.frame.base.UiThreadRunner;

/**
 * 文件预览辅助类
 */

public class FilePreviewHelper {

    public static PackageManager pm;
    public static Context mContext;
    public static Bitmap mBitmap;
    public static BitmapLruCache<String> mBitmapCache;

    public FilePreviewHelper(Activity context) {
        // Stores the application context rather than the Activity, so the static field does not
        // hold on to the Activity.
        mContext = context.getApplicationContext();
        pm = mContext.getPackageManager();
        // Each construction replaces the static cache, dropping bitmaps cached earlier.
        mBitmapCache = new BitmapLruCache<>();
    }

    public static void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // Only the first bitmap stored for a key is kept; later calls with the same key leave the
        // cached one in place.
        if (getBitmapFromMemCache(key) == null) {
            mBitmapCache.put(key, bitmap);
        }
    }

    public static Bitmap getBitmapFromMemCache(String key) {
        return mBitmapCache.get(key);
    }

    /**
     * 是否是apk文件
     */
    public static boolean isApk(File file) {
        // Compares the string y.r returns for the file against two decrypted suffixes; a match
        // with either one counts.
        String ext = y.r(file);
        return ext.endsWith(StringCipher.decrypt("")) || ext.endsWith(StringCipher.decrypt(""));
    }

    /**
     * 是否是app数据下的数据文件
     */
    public static boolean isAppData(File file) {
        // True only when the absolute path lies under external storage plus a decrypted subpath
        // and also contains a second decrypted fragment.
        String obbpath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringCipher.decrypt("");
        String curPath = file.getAbsolutePath();
        return curPath.startsWith(obbpath) && curPath.contains(StringCipher.decrypt(""));
    }

    public static boolean isTempFile(File file) {
        String ext = y.r(file);
        return ext.endsWith(StringCipher.decrypt("")) || ext.endsWith(StringCipher.decrypt(""));
    }

    public static boolean isLog(File file) {
        String ext = y.r(file);
        return ext.endsWith(StringCipher.decrypt(""));
    }

    /**
     * 根据文件获取mime类型，如果文件类型无法获取，将给定一个默认类型。
     */
    public static String getMimeType(final File file) {
        // Directories have no MIME type, so callers must handle null.
        if (file.isDirectory()) {
            return null;
        }
        String mime = null;
        String extension = FileUtils.getExtension(file.getName());
        if (extension != null && !extension.isEmpty()) {
            // Lowercasing lets an uppercase extension match the same MimeTypeMap entry as its
            // lowercase form.
            String ext = extension.toLowerCase(Locale.getDefault());
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        // Files with no extension, or one MimeTypeMap does not know, get the decrypted default
        // type.
        if (mime == null) {
            mime = StringCipher.decrypt("");
        }
        return mime;
    }

    public static Bitmap getPreview(final File mFile) {
        String path = mFile.getAbsolutePath();
        //apk
        PackageInfo appInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        // A non-null result means the file parsed as a package archive, whatever its extension;
        // any other file gets the default mipmap image.
        if (appInfo != null) {
            ApplicationInfo appInfoApk = appInfo.applicationInfo;
            if (appInfoApk != null) {
                // Pointing both source directories at the archive lets loadIcon read the icon from
                // the uninstalled file.
                appInfoApk.sourceDir = path;
                appInfoApk.publicSourceDir = path;
                Drawable drawable = appInfoApk.loadIcon(pm);
                if (drawable instanceof BitmapDrawable) {
                    mBitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable != null) {
                    // Drawables that are not bitmaps are drawn onto a new ARGB_8888 bitmap of
                    // their intrinsic size.
                    mBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
                    drawable.draw(new Canvas(mBitmap));
                }
            }
        } else {
            mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pwmm_haecq);
        }
        // Cached under the absolute path, the same key that loadBitmap looks up.
        addBitmapToMemoryCache(path, mBitmap); //将当前位图放入缓存中
        return mBitmap;
    }

    public static void loadBitmap(final File file, final ImageView imageView) {
        imageView.setTag(file.getAbsolutePath());
        // A cache hit is shown at once without posting any work.
        Bitmap bitmap = getBitmapFromMemCache(file.getAbsolutePath());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Clearing first stops a recycled ImageView from showing the previous file's bitmap
            // while the preview loads.
            imageView.setImageBitmap(null);
            // The no-argument Handler binds to the calling thread's Looper, so handleMessage runs
            // on the thread that called loadBitmap.
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // A null preview leaves the view cleared.
                    if (msg.obj != null) {
                        imageView.setImageBitmap((Bitmap) msg.obj);
                    }
                }
            };
            UiThreadRunner.postUiThread(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.obj = getPreview(file);
                    handler.sendMessage(msg);
                }
            });
        }
    }

}
