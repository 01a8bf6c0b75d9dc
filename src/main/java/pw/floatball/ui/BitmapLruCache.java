package pw.floatball.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache<T> extends LruCache<T, Bitmap> {

    public BitmapLruCache() {
        // Capacity in kilobytes.
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    public int sizeOf(T key, Bitmap bitmap) {
        // The cache size will be measured in kilobytes rather than
        // number of items.
        return bitmap.getByteCount() / 1024;
    }

}
