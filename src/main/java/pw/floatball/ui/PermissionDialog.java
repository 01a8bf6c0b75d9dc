/*
 * Shows a permission dialog with a confirm button and a close control. Confirm tells the
 * ConfirmListener given at construction and then dismisses. Close only dismisses and sends no
 * callback, so this dialog never calls the listener's onCancel.
 */
package pw.floatball.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.comfortconnect.wifi.R;

public class PermissionDialog extends BaseDialog implements View.OnClickListener {

    public ConfirmListener mConfirmListener;

    public PermissionDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mConfirmListener = confirmListener;
    }

    @Override
    public int initLayoutId() {
        return R.layout.pwl_zabsr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initStyle() {

    }

    @Override
    public void initView() {
        // A touch outside the dialog does not close it, so the close control and the confirm
        // button are the only controls that act.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.dialog_permission_close).setOnClickListener(this);
        findViewById(R.id.btn_dialog_confirm).setOnClickListener(this);
    }

    public void idleLoop23() {
        for (int i = 0; i < 23; i++) {
        }
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_dialog_confirm:
                // The listener runs before dismiss here, which is the reverse of
                // CancelConfirmDialog's order.
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.dialog_permission_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    
    public void idleLoop25() {
        for (int i = 0; i < 25; i++) {
        }
    }

    
    public void idleLoop77() {
        for (int i = 0; i < 77; i++) {
        }
    }
}
