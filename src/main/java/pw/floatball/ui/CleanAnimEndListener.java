/*
 * When an animation ends, this restarts the fragment's wait-clean size counter if the total size
 * has moved since the last value shown. The counter runs from the last shown size to the new
 * total, over the stored time. The total is then recorded as the shown size.
 */
package pw.floatball.ui;

import com.frame.base.AnimHelper;
import com.frame.base.FileSizeFormatter;

public class CleanAnimEndListener implements AnimHelper.AnimEndListener {
    private final CleanAnimFragment fragment;
    private final long time;

    public CleanAnimEndListener(CleanAnimFragment fragment, long time) {
        this.fragment = fragment;
        this.time = time;
    }

    @Override
    public void onAnimStart(float value, float last) {
    }

    @Override
    public void onEndFinish(float last) {

        // A destroyed fragment's views must not be touched, so nothing runs after teardown.
        if (fragment.mIsDestroy) {
            return;
        }

        // If nothing grew since the last run, the counter is left as it is.
        if (fragment.mLastSize != fragment.mTotalSize) {

            FileSizeFormatter.FileSize fileSize1 = FileSizeFormatter.formatFileSize(fragment.mTotalSize);
            FileSizeFormatter.FileSize fileSize2 = FileSizeFormatter.formatFileSize(fragment.mLastSize);

            // The start number is the previous size in its own formatted unit, while the end
            // number uses the new total's unit.
            fragment.mWaitCleanSize.setStartValue(Float.valueOf(fileSize2.mSize));

            // The unit changed, so the count restarts from 1
            if (!fragment.mWaitCleanUnit.getText().toString().equals(fileSize1.mUnit.mShortValue)) {
                fragment.mWaitCleanSize.setStartNumber(1);
                fragment.mWaitCleanUnit.setText(fileSize1.mUnit.mShortValue);
            }
            fragment.mWaitCleanSize.setText(fileSize1.mSize);
            fragment.mWaitCleanSize.setEndValue(Float.valueOf(fileSize1.mSize));
            fragment.mWaitCleanSize.setDuration(time);
            fragment.mWaitCleanSize.start();
            // Recording the total here means a later end with no growth takes the early path
            // above.
            fragment.mLastSize = fragment.mTotalSize;
        }
    }
}
