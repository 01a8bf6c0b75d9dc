package pw.floatball.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.comfortconnect.wifi.R;

import java.util.Arrays;
import java.util.List;

import app.base.core.BaseFragment;
import app.base.core.FullVideoAdManager;

/**
 * The network check page: CheckStepHandler turns its four step icons one by one, the dashboard
 * following; after the fourth come the mask and the video ad, then the result animation. A network
 * boosted today is at its best: the check goes to the result at once.
 */
public class ResultCheckFragment extends BaseFragment<BoostBinding, ResultFragmentViewModel>
        implements FullVideoAdManager.InterstitialAdListener {
    public final CheckStepHandler handler = new CheckStepHandler(this, Looper.getMainLooper());
    public boolean isBest;
    public int imageIndex = -1;
    public List<ImageView> animImageViewList;
    public LottieAnimationView mCheckAnimView;
    public LottieAnimationView mResultAnimView;
    public CircleProgressView mDashboard;

    @Override
    public f.m.a.d.a getDataBindingConfig() {
        return new f.m.a.d.a(R.layout.result_check, 25);
    }

    @Override
    public void onInit(BoostBinding binding) {
        binding.wifiBoostHeader.showWhiteHeader(R.string.network_check_title,
                v -> ((HostActivity) getMActivity()).activityFinish());
        mCheckAnimView = binding.lavBoost;
        mResultAnimView = binding.lavResult;
        mDashboard = binding.getRoot().findViewById(R.id.check_dashboard);
        animImageViewList = Arrays.asList(binding.imgWaitSignal, binding.imgWaitDisturb,
                (ImageView) binding.mViews[10], (ImageView) binding.mViews[11]);
        isBest = SpUtil.getIsUse(getActivity(), HostActivity.HIDDEN_KEY);
        mCheckAnimView.setRepeatCount(ValueAnimator.INFINITE);
        mCheckAnimView.h();
        handler.sendEmptyMessage(1001);
    }

    /**
     * Turns a step's icon; the dashboard shows the share of the steps done.
     */
    public void showWaitAnim(ImageView iv, ImageAnimListener listener) {
        mDashboard.setProgressNum(100 * imageIndex / animImageViewList.size(), 1000);
        AnimUtil.rotateAnim(iv, 1000, false, listener);
    }

    /**
     * Plays the result animation, then shows the result text.
     */
    public void showResultAnim(LottieAnimationView animView) {
        mDashboard.setProgressNum(100, 1000);
        animView.a(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getViewModel().mResultDescVisibility.set(View.VISIBLE);
            }
        });
        animView.h();
    }

    @Override
    public void interShow() {
    }

    @Override
    public void interFail(int code, String errMsg) {
        handler.sendEmptyMessage(1001);
    }

    @Override
    public void interClose() {
        handler.sendEmptyMessage(1001);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
