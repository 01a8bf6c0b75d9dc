/*
 * Runs a startup screen that loads one splash ad, shows it in one container, then shows a second
 * ad in another container and finally hands off to the main screen. onCreate starts loadAd when
 * privacy was accepted, or opens the privacy step otherwise. The loader's listener shows ad 1 and
 * then calls showSplashScreen for ad 2, and launchMainActivity ends the flow by clearing every
 * timer. Delayed SplashHandler messages act as watchdog timers. The flags and retry count are
 * shared by the listener, the lifecycle methods and the handler, so a click can pause the flow
 * until onResume picks it up again.
 */
package com.frame.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import core.kit.ad.sdk.splash.loader.SplashAd;
import core.kit.ad.sdk.splash.loader.SplashAdLoader;
import pw.floatball.ui.StringCipher;
import core.kit.app.common.config.ConfigManager;
import core.kit.app.common.stats.AdEventTracker;

import java.lang.ref.WeakReference;

import lib.frame.core.util.NetworkUtils;

/**
 * Subclasses supply the container ids, splash id, retry limit and the screens to open.
 */
public abstract class SplashActivity extends BaseSplashActivity {

	public static final int DEFAULT_MAX_TRY_COUNT = 3;

	public static final String TAG = StringCipher.decrypt("");

	/**
	 * Handles the delayed timer and retry messages, and reads and changes the activity's state
	 * through the static helpers below.
	 */
	public static class SplashHandler extends Handler {
		public static final int MSG_LOAD_TIMEOUT = 100;
		public static final int MSG_SHOW_TIMEOUT = 101;
		public static final int MSG_MAIN_TIMEOUT = 102;
		public static final int MSG_NO_NETWORK = 103;
		public static final int MSG_RETRY_LOAD = 104;

		public final WeakReference<SplashActivity> activityRef;

		public SplashHandler(SplashActivity activity) {
			// Bound to the main looper, so every message runs on the UI thread and may touch
			// views.
			super(Looper.getMainLooper());
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			SplashActivity activity = activityRef.get();
			// The activity is held weakly, so once it has been collected any message still queued
			// is dropped.
			if (activity == null) {
				return;
			}
			switch (msg.what) {
				case MSG_LOAD_TIMEOUT:
					Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
					// After ad 1 has loaded and been shown, a late load timeout no longer applies.
					if (isAdShown(activity)) {
						return;
					}
					AdEventTracker.getInstance().trackLoadTimeout(activity, getRetryCount(activity));
					activity.launchMainActivity();
					break;
				case MSG_SHOW_TIMEOUT:
					Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
					// Ad 1 ran past its limit (15 s, or 5 s after a click), so the flow moves on
					// to ad 2.
					callShowSplashScreen(activity);
					break;
				case MSG_MAIN_TIMEOUT:
					Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
					AdEventTracker.getInstance().trackSplashTimeout(activity);
					activity.launchMainActivity();
					break;
				case MSG_NO_NETWORK:
					Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
					AdEventTracker.getInstance().trackNoNetwork(activity);
					activity.launchMainActivity();
					break;
				case MSG_RETRY_LOAD:
					Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
					// If maxTryCount() returns 3, retries run at retryCount 0, 1 and 2, raising it
					// to 3; the fourth failure sees 3 < 3 false and opens the main screen, so
					// there are four loads in all.
					if (activity.isNeedReloadAd() && getRetryCount(activity) < activity.maxTryCount()) {
						// loadAd returns early while adLoading is true, and a failed attempt
						// leaves it set, so it must be cleared first.
						setAdLoading(activity, false);
						incrementRetryCount(activity);
						activity.loadAd();
					} else {
						Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
						activity.launchMainActivity();
					}
					break;
			}
		}
	}

	public final SplashHandler handler = new SplashHandler(this);
	public boolean adLoading;
	public boolean adShown;
	/**
	 * Number of reloads done so far; each tracker event is tagged with it.
	 */
	public int retryCount = 0;
	/**
	 * Set when ad 1 is clicked; showSplashScreen is still owed once the user comes back.
	 */
	public boolean pendingSplash = false;
	/**
	 * Set when ad 2 is clicked; the main screen is still owed once the user comes back.
	 */
	public boolean pendingMain = false;
	/**
	 * Stays false on the first onResume after create, so only a real return from another page
	 * resumes the flow.
	 */
	public boolean paused = false;
	public ViewGroup adContainer = null;
	public ViewGroup splashContainer = null;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The two containers are looked up after the layout is set; ad 1 uses adContainer and ad 2
		// uses splashContainer.
		setContentView(layoutId());
		adContainer = findViewById(adContainerId());
		splashContainer = findViewById(splashContainerId());
		AdEventTracker.getInstance().trackSplashCreate(this);
		if (ConfigManager.getInstance().getConfig().isPrivacyAccepted()) {
			AdEventTracker.getInstance().trackPrivacyAccepted(this);
			loadAd();
		} else {
			openPrivacy();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets the loader release what it holds for this splash id.
		SplashAdLoader.INSTANCE.destroy(this, splashId());
	}

	@Override
	public void onPause() {
		paused = true;
		super.onPause();
		// While the clicked page is in front, the timers would move the flow on in the background,
		// so they are dropped and onResume takes over.
		if (pendingSplash || pendingMain) {
			// 点击广告离开页面后，移除展示计时任务
			handler.removeMessages(SplashHandler.MSG_SHOW_TIMEOUT);
			handler.removeMessages(SplashHandler.MSG_MAIN_TIMEOUT);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (paused) {
			// 从点击广告打开的页面返回后继续后面的流程
			if (pendingSplash) {
				Log.i(TAG, StringCipher.decrypt(""));
				showSplashScreen();
			} else if (pendingMain) {
				Log.i(TAG, StringCipher.decrypt(""));
				launchMainActivity();
			}
		}
		paused = false;
	}

	@Override
	public void onBackPressed() {
		// 禁用返回键
	}

	private void showSplashScreen() {
		// Cleared first so that a later onAdClosed or onResume does not show ad 2 a second time.
		pendingSplash = false;
		// 第二种广告可用时展示它，否则直接进入主界面
		if (SplashAdLoader.INSTANCE.isAdReady(this, splashId(), 2)) {
			adContainer.setVisibility(View.GONE);
			splashContainer.setVisibility(View.VISIBLE);
			// Without this, the pending show timeout would call showSplashScreen again while ad 2
			// is up.
			handler.removeMessages(SplashHandler.MSG_SHOW_TIMEOUT);
			// 最多等待15s
			handler.sendEmptyMessageDelayed(SplashHandler.MSG_MAIN_TIMEOUT, 15_000);
			Log.i(TAG, StringCipher.decrypt(""));
			SplashAdLoader.INSTANCE.showAd(this, splashId(), 2);
		} else {
			launchMainActivity();
		}
	}

	public void launchMainActivity() {
		AdEventTracker.getInstance().trackLaunchMain(this);
		Log.i(TAG, StringCipher.decrypt(""));
		// 移除所有计时任务
		handler.removeMessages(SplashHandler.MSG_LOAD_TIMEOUT);
		handler.removeMessages(SplashHandler.MSG_SHOW_TIMEOUT);
		handler.removeMessages(SplashHandler.MSG_MAIN_TIMEOUT);
		handler.removeMessages(SplashHandler.MSG_RETRY_LOAD);
		showMainActivity();
	}

	@Override
	public void loadAd() {
		if (!NetworkUtils.isNetworkAvailable(this)) {
			// Even with no network the hand-off is posted, so it runs after the current call, for
			// example onCreate, returns.
			handler.sendEmptyMessage(SplashHandler.MSG_NO_NETWORK);
			return;
		}
		// Ignores a second call while a load is already running.
		if (adLoading) {
			return;
		}
		AdEventTracker.getInstance().trackLoadStart(this, retryCount);
		adLoading = true;
		// 启动计时任务，超时后立即启动主界面
		handler.sendEmptyMessageDelayed(SplashHandler.MSG_LOAD_TIMEOUT, 13_000);
		SplashAdLoader.INSTANCE.loadAd(this, splashId(), adContainer, splashContainer, new SplashAd.Listener() {
			@Override
			public void onError(int code, String message) {
				Log.i(StringCipher.decrypt(""),
						StringCipher.decrypt("") + code + StringCipher.decrypt("") + message);
				// If slot 1 has no usable ad the load is retried after 100 ms; if only slot 2
				// failed the error is just tracked, and showSplashScreen later finds slot 2 not
				// ready and goes straight to main.
				if (!SplashAdLoader.INSTANCE.isAdReady(SplashActivity.this, splashId(), 1)) {
					// 第一种广告不可用，尝试重新加载
					handler.sendEmptyMessageDelayed(SplashHandler.MSG_RETRY_LOAD, 100);
					AdEventTracker.getInstance().trackAdError(getBaseContext(), retryCount, 1);
				} else if (SplashAdLoader.INSTANCE.isAdReady(SplashActivity.this, splashId(), 1) && !SplashAdLoader.INSTANCE.isAdReady(SplashActivity.this, splashId(), 2)) {
					AdEventTracker.getInstance().trackAdError(getBaseContext(), retryCount, 2);
				}
			}

			@Override
			public void onAdTimeout() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				if (!SplashAdLoader.INSTANCE.isAdReady(SplashActivity.this, splashId(), 1)) {
					handler.sendEmptyMessageDelayed(SplashHandler.MSG_RETRY_LOAD, 100);
					AdEventTracker.getInstance().trackAdTimeout(getBaseContext(), retryCount, 1);
				}
			}

			@Override
			public void onSplashClicked() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				// Ad 2 was clicked, so the main screen waits up to 5 s; if the click pauses the
				// activity, onPause removes that timer and onResume launches main instead.
				pendingMain = true;
				handler.removeMessages(SplashHandler.MSG_MAIN_TIMEOUT);
				handler.sendEmptyMessageDelayed(SplashHandler.MSG_MAIN_TIMEOUT, 5_000);
			}

			@Override
			public void onAdClosed() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				// 点击后关闭的情况由onResume继续处理
				if (pendingSplash) {
					return;
				}
				showSplashScreen();
			}

			@Override
			public void onSplashClosed() {
				// After a click on ad 2, onResume or the 5 s timer opens the main screen.
				if (!pendingMain) {
					launchMainActivity();
				}
			}

			@Override
			public void onAdShow() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				AdEventTracker.getInstance().trackAdShow(getBaseContext(), retryCount, 1);
			}

			@Override
			public void onSplashShow() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				AdEventTracker.getInstance().trackAdShow(getBaseContext(), retryCount, 2);
			}

			@Override
			public void onSplashTimeout() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				AdEventTracker.getInstance().trackAdTimeout(getBaseContext(), retryCount, 2);
			}

			@Override
			public void onAdSkipped() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				showSplashScreen();
			}

			@Override
			public void onSplashSkipped() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				launchMainActivity();
			}

			@Override
			public void onAdLoaded() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				// A load that cannot be shown is retried; adLoading stays true until the retry
				// message clears it.
				if (!SplashAdLoader.INSTANCE.isAdReady(SplashActivity.this, splashId(), 1)) {
					// 当前不可显示，尝试重新加载
					Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
					handler.sendEmptyMessageDelayed(SplashHandler.MSG_RETRY_LOAD, 100);
					return;
				}
				adContainer.setVisibility(View.VISIBLE);
				splashContainer.setVisibility(View.GONE);
				adLoading = false;
				// From here on, a late MSG_LOAD_TIMEOUT is ignored.
				adShown = true;
				handler.removeMessages(SplashHandler.MSG_LOAD_TIMEOUT);
				// Ad 1 may stay on screen for up to 15 s before the flow moves on to ad 2.
				handler.sendEmptyMessageDelayed(SplashHandler.MSG_SHOW_TIMEOUT, 15_000);
				AdEventTracker.getInstance().trackAdLoaded(getBaseContext(), retryCount, 1);
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				SplashAdLoader.INSTANCE.showAd(SplashActivity.this, splashId(), 1);
			}

			@Override
			public void onSplashLoaded() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				AdEventTracker.getInstance().trackAdLoaded(getBaseContext(), retryCount, 2);
			}

			@Override
			public void onAdClicked() {
				Log.i(StringCipher.decrypt(""), StringCipher.decrypt(""));
				// The 5 s timer starts over on each click, so ad 2 follows even if the click never
				// leaves this page.
				pendingSplash = true;
				handler.removeMessages(SplashHandler.MSG_SHOW_TIMEOUT);
				handler.sendEmptyMessageDelayed(SplashHandler.MSG_SHOW_TIMEOUT, 5_000);
			}
		});
	}

	/**
	 * The handler reads and changes the activity's state through these static helpers; the setters
	 * return the value they assign.
	 */
	public static boolean isAdShown(SplashActivity activity) {
		return activity.adShown;
	}

	public static int getRetryCount(SplashActivity activity) {
		return activity.retryCount;
	}

	public static int incrementRetryCount(SplashActivity activity) {
		return ++activity.retryCount;
	}

	public static void callShowSplashScreen(SplashActivity activity) {
		activity.showSplashScreen();
	}

	public static SplashHandler getHandler(SplashActivity activity) {
		return activity.handler;
	}

	public static ViewGroup getAdContainer(SplashActivity activity) {
		return activity.adContainer;
	}

	public static ViewGroup getSplashContainer(SplashActivity activity) {
		return activity.splashContainer;
	}

	public static boolean isPendingSplash(SplashActivity activity) {
		return activity.pendingSplash;
	}

	public static boolean isPendingMain(SplashActivity activity) {
		return activity.pendingMain;
	}

	public static boolean setAdLoading(SplashActivity activity, boolean adLoading) {
		return activity.adLoading = adLoading;
	}

	public static boolean setAdShown(SplashActivity activity, boolean adShown) {
		return activity.adShown = adShown;
	}

	public static boolean setPendingSplash(SplashActivity activity, boolean pendingSplash) {
		return activity.pendingSplash = pendingSplash;
	}

	public static boolean setPendingMain(SplashActivity activity, boolean pendingMain) {
		return activity.pendingMain = pendingMain;
	}

	/**
	 * Id of the container that shows ad 2.
	 */
	public abstract int splashContainerId();

	public void idleSpin87() {
		for (int i = 0; i < 87; ++i);
	}

	public void idleSpin34() {
		for (int i = 0; i < 34; ++i);
	}

	public void idleSpin30() {
		for (int i = 0; i < 30; ++i);
	}

	public void idleSpin94() {
		for (int i = 0; i < 94; ++i);
	}

	public void idleSpin23() {
		for (int i = 0; i < 23; ++i);
	}

	public void idleSpin35() {
		for (int i = 0; i < 35; ++i);
	}

}
