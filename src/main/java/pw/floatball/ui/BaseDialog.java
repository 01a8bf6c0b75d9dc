/*
 * onCreate fixes the order: the layout is set, then initView finds views, initData fills them and
 * initStyle sets the window, so each step can rely on the one before. The listener is only stored
 * here and stays null until set.
 */
package pw.floatball.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * A dialog built from its layout: initView finds the views, initData fills them, initStyle sets
 * the window.
 */
public abstract class BaseDialog extends Dialog {

    public Context mContext;
    private DialogListener mDialogListener;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after setContentView, so initView must come after it.
        setContentView(initLayoutId());
        initView();
        initData();
        initStyle();
    }

    public abstract int initLayoutId();

    public abstract void initData();

    public abstract void initStyle();

    public abstract void initView();

    public DialogListener getmDialogListener() {
        return mDialogListener;
    }

    public void setmDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
    }

    public interface DialogListener {
        void confirm();

        void cancel();
    }
}
