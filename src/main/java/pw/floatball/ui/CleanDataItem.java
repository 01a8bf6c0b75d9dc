package pw.floatball.ui;

import com.frame.base.CleanFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One type of the file list (its key and title) with its files.
 */
public class CleanDataItem {
    public final int mType;
    public final int mTitleRes;
    public final List<CleanFileInfo> mFileList = new ArrayList<>();

    public CleanDataItem(int type, int titleRes) {
        mType = type;
        mTitleRes = titleRes;
    }
}
