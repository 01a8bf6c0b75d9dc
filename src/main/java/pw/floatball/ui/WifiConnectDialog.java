/*
 * Shows a Wi-Fi connection progress dialog with five icons that spin one after another. Each icon
 * is switched to a done image or a failure image when its step ends. The audio and saved-password
 * types run all five steps in one chain. The password-input type runs two steps, spins the third
 * icon with no callback, and waits for a call to showPswConnAnimStep2. A ten-second delayed
 * message reports a timeout failure if that call never comes. Results go to a DialogListener. show
 * posts BusMessage 2001 on RxBus, and the close, start and back actions post 2002.
 */
package pw.floatball.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comfortconnect.wifi.R;

public class WifiConnectDialog extends Dialog implements View.OnClickListener {

    /**
     * reStartAnim sends AUDIO and PSW_SAVE down the five-step chain and INPUT_PSW down the
     * two-phase path.
     */
    public static final int CONN_TYPE_AUDIO = 0;
    //  输入密码
    public static final int CONN_TYPE_INPUT_PSW = 1;
    //  密码已保存
    public static final int CONN_TYPE_PSW_SAVE = 2;

    /**
     * Failure reasons passed to DialogListener.failure. Within this class, TIMEOUT is passed only
     * by mHandler's delayed message.
     */
    public static final int CONN_FAIL_DEFAULT = 0;
    public static final int CONN_FAIL_TIMEOUT = 1;

    public Context mContext;
    public int mConnType;
    public String mWifiName = "";
    public DialogListener mDialogListener;
    public TextView tvWifiName;
    public ImageView ivClose;
    public ImageView ivLoading1;
    public ImageView ivLoading2;
    public ImageView ivLoading3;
    public ImageView ivLoading4;
    public ImageView ivLoading5;
    public TextView tvStart;
    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that builds
     * the dialog. Message 1 is the timeout scheduled in showPswConnAnimStep1.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                showPswConnAnimStep2(false, CONN_FAIL_TIMEOUT);
            }
        }
    };

    /**
     * Static, so it holds the SSID of the most recent password-input connection across all
     * instances. It is set only when step one starts.
     */
    public static String currentSsid = "";

    public WifiConnectDialog(@NonNull Context context, String wifiName, int connType) {
        super(context, R.style.CustomDialog);
        mConnType = connType;
        mContext = context;
        mWifiName = wifiName;
    }

    /**
     * Must run after setContentView in onCreate, because findViewById needs the inflated layout.
     */
    private void initView() {
        ivLoading1 = findViewById(R.id.iv_loading_1);
        ivLoading2 = findViewById(R.id.iv_loading_2);
        ivLoading3 = findViewById(R.id.iv_loading_3);
        ivLoading4 = findViewById(R.id.iv_loading_4);
        ivLoading5 = findViewById(R.id.iv_loading_5);
        tvWifiName = findViewById(R.id.tv_wifi_name);
        tvStart = findViewById(R.id.tv_start);
        ivClose = findViewById(R.id.iv_close);
        tvStart.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        tvWifiName.setText(mWifiName);

    }

    private void reStartAnim() {
        ivLoading1.setImageResource(R.drawable.pwdb_haecb);
        ivLoading2.setImageResource(R.drawable.pwdb_haecb);
        ivLoading3.setImageResource(R.drawable.pwdb_haecb);
        ivLoading4.setImageResource(R.drawable.pwdb_haecb);
        ivLoading5.setImageResource(R.drawable.pwdb_haecb);

        // Every show first resets all five icons to the starting image, so a dialog shown again
        // restarts from a clean state.
        if (mConnType == CONN_TYPE_AUDIO || mConnType == CONN_TYPE_PSW_SAVE) {
            showAutoConnAnim();
        } else {
            showPswConnAnimStep1();
        }
    }

    private void showAutoConnAnim() {
        // Each step's callback marks its own icon done and then starts the next icon, so the steps
        // run strictly in order.
        showWaitAnim(ivLoading1, false, p -> {
            p.setImageResource(R.drawable.pwdb_haddr);
            showWaitAnim(ivLoading2, false, p1 -> {
                p1.setImageResource(R.drawable.pwdb_haddr);
                showWaitAnim(ivLoading3, false, p2 -> {
                    p2.setImageResource(R.drawable.pwdb_haddr);
                    showWaitAnim(ivLoading4, false, p3 -> {
                        p3.setImageResource(R.drawable.pwdb_haddr);
                        showWaitAnim(ivLoading5, false, p4 -> {
                            // The audio type ends as a failure: the last icon gets the failure
                            // image and failure is reported 200 ms later. The saved-password type
                            // ends by showing tvStart.
                            if (mConnType == CONN_TYPE_AUDIO) {
                                p4.setImageResource(R.drawable.pwdb_hadds);
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    if (mDialogListener != null) {
                                        // Dismissal happens only when a listener is set.
                                        dismiss();
                                        mDialogListener.failure(CONN_TYPE_AUDIO, CONN_FAIL_DEFAULT);
                                    }
                                }, 200);
                            } else if (mConnType == CONN_TYPE_PSW_SAVE) {
                                p4.setImageResource(R.drawable.pwdb_haddr);
                                tvStart.setVisibility(View.VISIBLE);
                            }
                        });
                    });
                });
            });
        });
    }

    private void showPswConnAnimStep1() {
        currentSsid = mWifiName;
        showWaitAnim(ivLoading1, false, p -> {
            p.setImageResource(R.drawable.pwdb_haddr);
            showWaitAnim(ivLoading2, false, p1 -> {
                p1.setImageResource(R.drawable.pwdb_haddr);
                // 10 秒内未收到结果则按超时失败处理
                Message message = mHandler.obtainMessage(1);
                mHandler.sendMessageDelayed(message, 1000 * 10);
                // The timeout is armed only after step two. The third icon spins in reverse with
                // no callback, so only showPswConnAnimStep2 or the timeout moves the dialog past
                // it.
                showWaitAnim(ivLoading3, true, null);
            });
        });
    }

    /**
     * Called from outside with the connection result, or by mHandler on timeout. Clearing every
     * pending message first means the timeout cannot fire after a result has arrived. On failure
     * it removes the network named mWifiName, asks the listener to refresh and reports failure 200
     * ms later. On success it finishes steps four and five and then shows tvStart.
     */
    public void showPswConnAnimStep2(boolean isSuccess, int failReason) {
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeCallbacksAndMessages(null);
        }
        ivLoading3.clearAnimation();
        if (!isSuccess) {
            //删除WiFi
            NetworkHelper.getInstance(mContext).removeWifi(mWifiName);
            if (mDialogListener != null) {
                mDialogListener.refreshList();
            }
            ivLoading3.setImageResource(R.drawable.pwdb_hadds);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (mDialogListener != null) {
                    mDialogListener.failure(CONN_TYPE_INPUT_PSW, failReason);
                    dismiss();
                }
            }, 200);
        } else {
            ivLoading3.setImageResource(R.drawable.pwdb_haddr);
            showWaitAnim(ivLoading4, false, p -> {
                p.setImageResource(R.drawable.pwdb_haddr);
                showWaitAnim(ivLoading5, false, p1 -> {
                    p1.setImageResource(R.drawable.pwdb_haddr);
                    tvStart.setVisibility(View.VISIBLE);
                });
            });
        }
    }

    //该方法执行旋转目标  展示加载旋转动画
    private void showWaitAnim(ImageView target, boolean reverse, ImageAnimListener animListener) {
        AnimUtil.rotateAnim(target, 1000, reverse, animListener);
    }

    @Override
    public void dismiss() {
        // Exceptions from dismissing are swallowed. Pending handler messages are cleared only if
        // super.dismiss returns normally.
        try {
            super.dismiss();
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back posts 2002 just as close and start do, but it calls no listener method.
        RxBus.getDefault().post(new BusMessage(2002));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                StatsTracker.onTag(MainApp.getInstance(), StatsTracker.FUNC_WIFI_CONNECTING_CLOSE_CLICK);
                // Close posts 2002 and dismisses without notifying the listener.
                RxBus.getDefault().post(new BusMessage(2002));
                dismiss();
                break;
            case R.id.tv_start:
                StatsTracker.onTag(MainApp.getInstance(), StatsTracker.FUNC_WIFI_CONNECTING_SURF_CLICK);
                // tvStart becomes visible only at the end of a successful run. The listener's
                // success is reported before the dialog closes.
                if (mDialogListener != null) {
                    mDialogListener.success();
                }
                RxBus.getDefault().post(new BusMessage(2002));
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pwl_zabsj);
        setCanceledOnTouchOutside(false);
        initView();
    }


    public void setDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
    }

    public void show(int connType) {
        // Replaces the type set in the constructor, so the same dialog can replay using the other
        // animation path.
        mConnType = connType;
        show();
    }

    @Override
    public void show() {
        // The context is cast to Activity, so it must be one. If the Activity is finishing, or the
        // window throws BadTokenException, the show, the 2001 post and the animation are all
        // skipped.
        if (mContext == null || ((Activity) mContext).isFinishing()) {
            return;
        }
        try {
            super.show();
            RxBus.getDefault().post(new BusMessage(2001));
            // Runs after super.show, which calls onCreate on the first show, so the icons are
            // already bound here.
            reStartAnim();
        } catch (WindowManager.BadTokenException ignore) {
        }
    }


    /**
     * success comes from the start action. failure carries a connection type and a reason.
     * refreshList is called before a password-input failure is reported.
     */
    public interface DialogListener {
        void success();

        void failure(int type, int failReason);

        void refreshList();
    }
}
