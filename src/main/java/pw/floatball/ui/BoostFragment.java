/*
 * Drives the boost screen as a timed chain. onInit starts a repeating Lottie animation and two
 * rotating wait icons in sequence, and the end of the second schedules AdLaunchTask. The ad
 * callbacks (close, interClose, or the fallback image ad closing after fail or interFail) call
 * showLastAniStep, which plays the result animation. When that animation ends, the screen either
 * returns to the main activity or opens the result fragment, depending on mType. isCanBack is
 * shared by the animation listeners and onBackPressedCallBack, so back navigation is refused until
 * the result animation ends.
 */
package pw.floatball.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.comfortconnect.wifi.R;

import f.c.a.b.e1;
import f.c.a.b.g0;
import f.m.a.d.a;
import f.q.a.a.c.b.f_2;

import org.jetbrains.annotations.NotNull;

import app.base.core.BaseFragment;
import com.frame.base.FullImageAdView;
import app.base.core.FullVideoAdManager;

/**
 * 类描述：一键加速ProgressFragment
 */
public class BoostFragment extends BaseFragment<BoostBinding, WifiBoostViewModel>
        implements BackPressListener, InterstitialAdManager.InterstitialAdListener,
        FullVideoAdManager.InterstitialAdListener {

    /**
     * 标记
     */
    public static final String TAG = BoostFragment.class.getName();

    /**
     * 是否可以返回
     */
    public boolean isCanBack;
    /**
     * 加速动画
     */
    public LottieAnimationView mBoostAnimView;
    /**
     * 广告展示页
     */
    public FullImageAdView mFullScreenImg;
    /**
     * 传入的类型
     */
    public String mType;
    /**
     * 布局binding
     */
    public BoostBinding mBinding;

    /**
     * Returns true only when the caller may leave; false means the press was consumed. While
     * isCanBack is false the hint string is passed to e1.b and nothing else happens.
     */
    @Override
    public boolean onBackPressedCallBack() {
        if (!isCanBack) {
            e1.b(getResources().getString(R.string.wifi_boost_back_hint));
            return false;
        }
        // A visible fallback image ad is dismissed here and the flow jumps straight to showResult,
        // skipping the result animation.
        if (mFullScreenImg != null && mFullScreenImg.getVisibility() == View.VISIBLE) {
            mFullScreenImg.setVisibility(View.GONE);
            showResult();
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public a getDataBindingConfig() {
        return new a(R.layout.pwl_zabvd, 25);
    }

    @Override
    public void onInit(@NonNull @NotNull BoostBinding binding) {
        super.onInit(binding);
        mBinding = binding;
        // The header back button goes through onBackPressedCallBack, so it follows the same
        // isCanBack and image-ad rules as the system back key.
        mBinding.wifiBoostHeader.showWhiteHeader(R.string.wifi_boost_title, v -> {
            if (onBackPressedCallBack()) {
                if (getMActivity() != null) {
                    // The cast throws for a host that is not a HostActivity; the catch then falls
                    // back to a plain finish().
                    try {
                        ((HostActivity) getMActivity()).activityFinish();
                    } catch (Exception e) {
                        getMActivity().finish();
                    }
                }
            }
        });
        mBoostAnimView = binding.lavBoost;
        // The fragment must be created with an arguments bundle, since it is read without a null
        // check and mType comes from a decrypted key.
        Bundle bundle = getArguments();
        /* 获取传入的类型 */
        mType = bundle.getString(StringCipher.decrypt(""));
        // The boost animation is set to repeat indefinitely, so it keeps playing behind the wait
        // icons and the ad until showLastAniStep runs.
        startBoostAnimView(mBoostAnimView);
        showWaitAnim(binding);
        mFullScreenImg = binding.adFullImgBoost;
    }

    /**
     * Chains the wait icons: the signal icon rotates for 1000 ms and switches to the pwdb_haddr
     * drawable, then the disturb icon rotates the same way; its end shows the mask and posts
     * AdLaunchTask 2000 ms later, so the ad starts about 4 s after onInit.
     */
    private void showWaitAnim(BoostBinding binding) {
        showWaitAnim(binding.imgWaitSignal, new ImageAnimListener() {
            @Override
            public void onAnimationEnd(ImageView iv) {
                iv.setImageResource(R.drawable.pwdb_haddr);
                showWaitAnim(binding.imgWaitDisturb, new ImageAnimListener() {
                    @Override
                    public void onAnimationEnd(ImageView iv) {
                        iv.setImageResource(R.drawable.pwdb_haddr);
                        getViewModel().showMask(true);
                        // The stored flag is read with a default of false, so the video
                        // description is shown unless the flag was saved as true.
                        boolean hasWatched = SpUtil.getBoolean(getActivity(),
                                StringCipher.decrypt(""), false);
                        getViewModel().showVideoDesc(!hasWatched);
                        new Handler(Looper.getMainLooper()).postDelayed(new AdLaunchTask(BoostFragment.this), 2000);

                    }
                });
            }
        });
    }

    private void showWaitAnim(ImageView iv, ImageAnimListener listener) {
        AnimUtil.rotateAnim(iv, 1000, false, listener);
    }

    /**
     * 开始加速动画
     */
    private void startBoostAnimView(LottieAnimationView animView) {
        animView.setAnimation(StringCipher.decrypt(""));
        animView.setImageAssetsFolder(StringCipher.decrypt(""));
        animView.setRepeatCount(ValueAnimator.INFINITE);
        // Only the start event matters here: it records a stat when mType matches the decrypted
        // constant and locks back navigation.
        animView.a(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (StringCipher.decrypt("").equals(mType)) {
                    StatsTracker.onTag(MainApp.getInstance(), StatsTracker.FUNC_WIFI_AUTO_ACCELERATE_ANIM_START);
                }
                isCanBack = false;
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
        animView.h();
    }


    private void showSecondAnim(LottieAnimationView animView) {
        animView.setAnimation(StringCipher.decrypt(""));
        animView.setImageAssetsFolder(StringCipher.decrypt(""));
        animView.setRepeatCount(ValueAnimator.INFINITE);
        animView.a(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isCanBack = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                isCanBack = true;
                StatsTracker.onTagMap(getContext(), StatsTracker.FUNC_ANIMATION_END,
                        StringCipher.decrypt(""));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animView.h();

        /* 延迟展示广告 */
        int duration = 1500;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (StringCipher.decrypt("").equals(mType)) {
                    g0.c(TAG, new Object[]{StringCipher.decrypt("")});
                    InterstitialAdManager.getInstance().show(BoostFragment.this, StringCipher.decrypt(""));
                } else {
                    g0.c(TAG, new Object[]{StringCipher.decrypt("")});
                    FullVideoAdManager.getInstance().showAd(BoostFragment.this,
                            StringCipher.decrypt(""));
                }
            }
        }, duration);
    }

    /**
     * Final step shared by every ad outcome. It returns early if the activity is gone or finishing
     * or the view model is null, calls mBoostAnimView.a() when e() returns true, then moves the
     * view model to its result state and plays the result animation.
     */
    private void showLastAniStep() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getViewModel() == null) {
            return;
        }
        if (mBoostAnimView != null && mBoostAnimView.e()) {
            mBoostAnimView.a();
        }
        getViewModel().showResultAnim();
        showResultAnim(mBinding.lavResult);
    }


    /**
     * Plays the result animation with no repeat count set here. At start it locks back navigation
     * and schedules the result description to appear 1500 ms later; at end it unlocks back, saves
     * usage and leaves the screen.
     */
    private void showResultAnim(LottieAnimationView animView) {
        animView.setAnimation(StringCipher.decrypt(""));
        animView.setImageAssetsFolder(StringCipher.decrypt(""));
        animView.a(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isCanBack = false;                //延迟展示
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed reveal re-checks the activity and view model because the
                        // screen may have closed during the 1500 ms wait.
                        if (getActivity() ==
                                null || getActivity().isFinishing()) {
                            return;
                        }
                        if (getViewModel() == null) {
                            return;
                        }
                        getViewModel().mResultDescVisibility.set(View.VISIBLE);
                    }
                }, 1500);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                StatsTracker.onTagMap(getContext(), StatsTracker.FUNC_ANIMATION_END,
                        StringCipher.decrypt(""));

                isCanBack = true;
                // Usage is saved before the branch, so both exit paths record it.
                SpUtil.saveUseLong(getContext(), StringCipher.decrypt(""));
                // When mType matches the decrypted constant the result fragment is skipped:
                // HostActivity starts the main activity and this activity finishes. Any other type
                // is logged with mType and opens the result fragment.
                if (StringCipher.decrypt("").equals(mType)) {
                    StatsTracker.onTag(getContext(), StatsTracker.FUNC_WIFI_AUTO_ACCELERATE_RESULT);
                    ((HostActivity) (getActivity())).startMainActivity();
                    getActivity().finish();
                } else {
                    StatsTracker.onTagMap(getActivity(), StatsTracker.FUNC_SHOW_WIFI_DETAIL_RESULT,
                            mType);
                    showResult();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animView.h();
    }

    /**
     * 打开result
     */
    private void showResult() {
        // Writes the result extras into the hosting activity's own intent bundle and hands it to
        // HostActivity.showResultFragment; if the intent has no extras, nothing is written and
        // null is passed.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            bundle.putInt(StringCipher.decrypt(""), R.string.wifi_boost_title);
            bundle.putString(StringCipher.decrypt(""), mType.equals(StringCipher.decrypt("")) ?
                        StringCipher.decrypt("") :
                        StringCipher.decrypt(""));
            // The summary formats result_boost_result with an int read back from the same bundle,
            // so it relies on that key being present; Bundle.getInt yields 0 when it is absent.
            bundle.putString(StringCipher.decrypt(""), getResources().getString(R.string.result_boost_result,
                    bundle.getInt(StringCipher.decrypt(""))));
            bundle.putString(StringCipher.decrypt(""), StringCipher
                    .decrypt(""));
        }
        ((HostActivity) getActivity()).showResultFragment(bundle);
    }

    /**
     * On return to this screen, if InterstitialAdManager reports isBackDest and a ready ad,
     * f_2.e_2.c is called with the activity 1000 ms later on the current thread's looper.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean hasAd = InterstitialAdManager.getInstance().isReady();
        g0.c(StringCipher.decrypt(""),
                new Object[]{StringCipher.decrypt("") +
                        InterstitialAdManager.getInstance().isBackDest});
        g0.c(StringCipher.decrypt(""), new Object[]{StringCipher.decrypt("")
                + hasAd});
        if (InterstitialAdManager.getInstance().isBackDest && hasAd) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    f_2.e_2.c(BoostFragment.this.getActivity(),
                            StringCipher.decrypt(""));
                }
            }, 1000);
        }
    }

    /**
     * Only logs; the flow continues from close or fail.
     */
    @Override
    public void show() {
        g0.c(TAG, new Object[]{StringCipher.decrypt("")});
    }

    /**
     * Video ad failure fallback: after the guard, an image ad is loaded into mFullScreenImg. It
     * becomes visible once loaded, and closing it hides it and continues with showLastAniStep, the
     * same step a normal close takes.
     */
    @Override
    public void fail(int i, String errMsg) {
        g0.c(TAG, new Object[]{StringCipher.decrypt("") + errMsg});

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        g0.c(TAG, new Object[]{StringCipher.decrypt("")});
        AdDisplayUtil.loadIAdElementFullScreenImg(getActivity(), mFullScreenImg,
                StringCipher.decrypt(""), new AdDisplayUtil.ElementFullScreenImgListener() {
                    @Override
                    public void onLoaded() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (mFullScreenImg != null) {
                            mFullScreenImg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onClose() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        mFullScreenImg.setVisibility(View.GONE);
                        showLastAniStep();
                    }
                });
    }

    /**
     * Normal end of the video ad continues straight to the result animation.
     */
    @Override
    public void close() {
        showLastAniStep();
    }

    @Override
    public void interShow() {
        g0.c(TAG,
                new Object[]{StringCipher.decrypt("")});
    }

    /**
     * Interstitial failure takes the same image-ad fallback as fail, so both ad types end in
     * showLastAniStep.
     */
    @Override
    public void interFail(int i, String errMsg) {
        g0.c(TAG, new Object[]{StringCipher.decrypt("") + errMsg});
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        g0.c(TAG, new Object[]{StringCipher.decrypt("")});
        AdDisplayUtil.loadIAdElementFullScreenImg(getActivity(), mFullScreenImg,
                StringCipher.decrypt(""),
                new AdDisplayUtil.ElementFullScreenImgListener() {
                    @Override
                    public void onLoaded() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (mFullScreenImg != null) {
                            mFullScreenImg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onClose() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        mFullScreenImg.setVisibility(View.GONE);
                        showLastAniStep();
                    }
                });
    }

    /**
     * Interstitial closed normally continues to the result animation, like close.
     */
    @Override
    public void interClose() {
        showLastAniStep();
    }

}
