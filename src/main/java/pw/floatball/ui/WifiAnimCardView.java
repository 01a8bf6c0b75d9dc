/*
 * A home card that shows a looping Lottie animation, a Wi-Fi boost text with a speed number, and a
 * pulsing button. Tapping the animation or the button checks the Wi-Fi state: it opens the network
 * card, shows a hint, or starts the boost with the speed number. The pulse loops through the
 * handler: each animation end posts a message 1200 ms later, and the handler plays the animation
 * again. The speed number is stored once and reused. onDestroy clears the animation and pending
 * messages to end the loop.
 */
package pw.floatball.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.comfortconnect.wifi.R;

import f.b.a.a.f.a;
import f.k.a.m_2;

import com.frame.base.RandomUtil;

public class WifiAnimCardView extends BaseAnimCard {
    public static final String TAG = "WiFiAnimCardView";
    public Context mContext;
    public View mView;

    public LottieAnimationView lottieAnimationView;
    public TextView mWiFiBoostDescView;
    public TextView mToWiFiBoostBtn;

    /**
     * This is the message code for the pulse loop. Both the animation end and startAnim post it.
     */
    public final int START_ANIM_MSG_CODE = 10001;
    /**
     * A value of 0 means not loaded yet. speedDesc sets it, and startNetworkSpeed loads it if
     * still 0.
     */
    public int speedNum;

    public Animation animation;

    public WifiAnimCardView(Context context){
        mContext = context;
        // The layout is inflated with no parent, so its root layout attributes are not applied
        // here.
        mView = LayoutInflater.from(context).inflate(R.layout.pwl_zacmm,null);
        initView();
    }

    /**
     * This must run before startCleanBtnAnimation, which does nothing while the animation is null.
     */
    private void initCleanAnimation() {
        animation = AnimationUtils.loadAnimation(mContext,
                R.anim.but_scale);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) { }
            public void onAnimationRepeat(Animation animation) { }
            public void onAnimationEnd(Animation animation) {
                // Ending here re-arms the loop: end, wait 1200 ms, the handler plays it again, it
                // ends again, and so on until onDestroy removes the messages.
                handler.sendEmptyMessageDelayed(START_ANIM_MSG_CODE, 1200);
            }
        });
    }

    /**
     * The handler is bound to the main looper, so restarting the button animation always runs on
     * the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == START_ANIM_MSG_CODE) {
                // A null context means the card is not set up, so no pulse is started.
                if (mContext == null) {
                    return;
                }
                if (mToWiFiBoostBtn != null){
                    mToWiFiBoostBtn.startAnimation(animation);
                }
            }
        }
    };

    /**
     * 初始化数据
     */
    private void initView() {
        lottieAnimationView = mView.findViewById(R.id.lav_wifi);
        mWiFiBoostDescView = mView.findViewById(R.id.tv_wifi_boost_desc);
        mToWiFiBoostBtn = mView.findViewById(R.id.tv_to_wifi_boost);
        // The views must be found first, because every later step uses them. The animation is
        // built before it is started, and the text is filled last.
        initWifiAnim();
        setClick();
        initCleanAnimation();
        startCleanBtnAnimation();
        updateSpeedDesc();
    }

    private void initWifiAnim() {
        lottieAnimationView.setAnimation(StringCipher.decrypt(""));
        lottieAnimationView.setImageAssetsFolder(StringCipher.decrypt(""));
        // Repeats forever until onDestroy stops it.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);

        lottieAnimationView.a(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        lottieAnimationView.h();
    }

    private void setClick() {
        lottieAnimationView.setOnClickListener(v -> startWiFiBoostActivity());
        mToWiFiBoostBtn.setOnClickListener(v -> startWiFiBoostActivity());
    }

    private void startCleanBtnAnimation() {
        if (mToWiFiBoostBtn != null && animation != null) {
            mToWiFiBoostBtn.startAnimation(animation);
        }
    }

    /**
     * 加速wifi
     */
    private void startWiFiBoostActivity() {
        // The context must be an Activity for this cast to succeed. A null context casts to null
        // and fails the check.
        Activity activity = (Activity) mContext;
        if (activity != null && !activity.isFinishing()) {
            // The pulse is stopped before the boost starts.
            mToWiFiBoostBtn.clearAnimation();
            startNetworkSpeed(mContext);
        }
    }

    public int getSpeedNum() {
        // The default 0 means no number has been stored yet.
        int num = SpUtil.getInteger(MainApp.getInstance(), StringCipher.decrypt(""), 0);
        if (num == 0) {
            // The first call draws a number from RandomUtil with bounds 15 and 35 and saves it, so
            // later calls and restarts show the same number.
            num = RandomUtil.getRandom(15, 35);
            SpUtil.putInteger(MainApp.getInstance(), StringCipher.decrypt(""), num);
        }
        return num;
    }

    public View getView() {
        return mView;
    }

    public void onDestroy(){
        if(mToWiFiBoostBtn != null){
            mToWiFiBoostBtn.clearAnimation();
        }
        // Dropping every pending message keeps a posted pulse from restarting the button after
        // teardown.
        handler.removeCallbacksAndMessages(null);
        if (lottieAnimationView != null && lottieAnimationView.e()) {
            lottieAnimationView.a();
        }
    }

    /**
     * 加速wifi描述信息
     */
    public void speedDesc() {
        // The stored flag picks the prompt text or the result text, and both are formatted with
        // the same speedNum.
        boolean isUse =
                SpUtil.getIsUse(MainApp.getInstance(), StringCipher.decrypt(""));
        speedNum = getSpeedNum();
        if (!isUse) {
            mWiFiBoostDescView.setText(MainApp.getInstance().getString(R.string.clean_home_top_wifi_desc, speedNum));
        } else {
            mWiFiBoostDescView.setText(MainApp.getInstance().getString(R.string.home_accelerate_tip_result, speedNum));
        }
        mToWiFiBoostBtn.setText(MainApp.getInstance().getString(R.string.clean_home_top_wifi_btn));
    }

    /**
     * 开始动画
     */
    @Override
    public void startAnim() {
        if (handler != null && mToWiFiBoostBtn != null && animation != null) {
            // Removing first keeps only one pulse pending, however often startAnim is called.
            handler.removeMessages(START_ANIM_MSG_CODE);
            handler.sendEmptyMessageDelayed(START_ANIM_MSG_CODE, 1200);
        }
    }

    /**
     * 加速网速
     */
    public void startNetworkSpeed(Context context) {
        int wifiTate = NetworkHelper.getInstance(MainApp.getInstance()).getWifitate();
        boolean isWiFi = NetworkHelper.getInstance(MainApp.getInstance()).isWifiAvailable(MainApp.getInstance());
        // An unknown or enabling state tries to turn the network card on. Any other state goes on
        // to check availability and then the connection.
        if (wifiTate == WifiManager.WIFI_STATE_UNKNOWN || wifiTate == WifiManager.WIFI_STATE_ENABLING) {
            NetworkHelper.getInstance(MainApp.getInstance()).openNetCard();
        } else {
            if (!isWiFi) {
                m_2.b(R.string.home_hint_not_wifi);
            } else {
                if (NetworkHelper.getInstance(MainApp.getInstance()).isNetworkConnected(context)) {
                    // 加速
                    if (speedNum == 0) {
                        speedNum = getSpeedNum();
                    }
                    MainApp.getInstance().isUseCleanTabWiFiBoost = true;
                    StatsTracker.onTag(MainApp.getInstance(), StatsTracker.FUNC_CLICK_CLEAN_WIFI_BTN);
                    a.f()
                            .a(StringCipher.decrypt(""))
                            .a(StringCipher.decrypt(""), StringCipher.decrypt(""))
                            .a(StringCipher.decrypt(""), speedNum)
                            .a(StringCipher.decrypt(""), R.string.wifi_boost_title)
                            .v();
                } else {
                    m_2.b(R.string.home_hint_not_net);
                }
            }
        }
    }

    /**
     * 更新网速描述
     */
    public void updateSpeedDesc() {
        boolean isUseful = NetworkHelper.getInstance(MainApp.getInstance()).isWifiAvailable(MainApp.getInstance());
        // Only when Wi-Fi is available are the speed texts shown. Otherwise the card asks the user
        // to turn Wi-Fi on.
        if (isUseful) {
            speedDesc();
        } else {
            mWiFiBoostDescView.setText(MainApp.getInstance().getString(R.string.clean_home_top_wifi_desc_not_net));
            mToWiFiBoostBtn.setText(MainApp.getInstance().getString(R.string.home_wifi_open));
        }
    }

    @Override
    public void initView(View itemView, Context context) {
        // This rebinds the card to the given item view and repeats the full setup on it, including
        // listeners, the pulse and the texts.
        mContext = context;
        mView = itemView;
        initView();
    }

    @Override
    public int getType() {
        // The card's type number is the constant 2.
        return 2;
    }

}
