package pw.floatball.ui;

import android.content.Intent;

/**
 * A row of the result page's list: a next thing to do and the page that does it.
 */
public class ResultAction {
    public final int mIconId;
    public final int mTitleId;
    public final int mDescId;
    public final Intent mIntent;

    public ResultAction(int iconId, int titleId, int descId, Intent intent) {
        mIconId = iconId;
        mTitleId = titleId;
        mDescId = descId;
        mIntent = intent;
    }
}
