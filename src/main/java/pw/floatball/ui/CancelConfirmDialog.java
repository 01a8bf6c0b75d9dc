/*
 * Shows a two-button dialog and reports which button was pressed to the ConfirmListener given at
 * construction. Each click first dismisses the dialog and then calls the listener, so the callback
 * runs after the dismiss request.
 */
package pw.floatball.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.comfortconnect.wifi.R;

public class CancelConfirmDialog extends BaseDialog implements View.OnClickListener {

    /**
     * May be null, so each click checks it before calling.
     */
    public ConfirmListener mConfirmListener;

    public CancelConfirmDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mConfirmListener = confirmListener;
    }

    @Override
    public int initLayoutId() {
        return R.layout.pwl_zabsq;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initStyle() {

    }

    @Override
    public void initView() {
        // A touch outside the dialog does not close it, so the user has to pick one of the two
        // buttons.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.btn_dialog_confirm).setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // The dialog is dismissed on every click, even for an unknown view id, and this happens
        // before any listener call.
        dismiss();

        switch (v.getId()) {
            case R.id.btn_dialog_cancel:
                if (mConfirmListener != null) {
                    mConfirmListener.onCancel();
                }
                break;
            case R.id.btn_dialog_confirm:
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

}
