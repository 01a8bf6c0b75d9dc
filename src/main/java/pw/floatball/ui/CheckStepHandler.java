/*
 * Advances ResultCheckFragment's check animation one step per message 1001. Each message moves
 * imageIndex forward and rotates that step's icon. When the rotation ends, the handler either
 * sends 1001 again, pauses at step 3 for a video ad, or finishes by playing the result animation.
 * It reads and writes the fragment's imageIndex, animImageViewList and view model directly, on the
 * looper passed in.
 */
package pw.floatball.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.comfortconnect.wifi.R;

public class CheckStepHandler extends Handler {
    public final ResultCheckFragment fragment;

    public CheckStepHandler(ResultCheckFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // Any other message code is ignored.
        if (msg.what != 1001) {
            return;
        }

        // When isBest is set the remaining steps are skipped and the result shows at once.
        if (fragment.isBest) {
            if (fragment.mCheckAnimView != null &&
                    fragment.mCheckAnimView.e()) {
                fragment.mCheckAnimView.a();
            }
            if (fragment.getViewModel() != null) {
                fragment.getViewModel().showResultAnim();
            }
            fragment.showResultAnim(fragment.mResultAnimView);
        } else {
            // imageIndex is incremented before use, so it holds the previous step on entry; a null
            // list or an index past the end ends the checks with the result animation.
            fragment.imageIndex++;
            if (fragment.animImageViewList == null || fragment.imageIndex >=
                    fragment.animImageViewList.size()) {
                if (fragment.mCheckAnimView != null &&
                        fragment.mCheckAnimView.e()) {
                    fragment.mCheckAnimView.a();
                }
                if (fragment.getViewModel() != null) {
                    fragment.getViewModel().showResultAnim();
                }
                fragment.showResultAnim(fragment.mResultAnimView);
                return;
            }
            // A null slot stops the chain: no further 1001 is sent and no result is shown from
            // here.
            if (fragment.animImageViewList.get(fragment.imageIndex) == null) {
                return;
            }
            fragment.showWaitAnim(fragment.animImageViewList.get(fragment.imageIndex),
                    new ImageAnimListener() {
                        @Override
                        public void onAnimationEnd(ImageView iv) {
                            // Example with six icons: ending at index 2 sends 1001 (index 3);
                            // ending at index 3 shows the mask and posts VideoAdDelayTask instead
                            // of continuing; ending at index 5 plays the result. The index-3 test
                            // comes first, so with exactly four icons the video branch wins over
                            // the last-step branch.
                            iv.setImageResource(R.drawable.pwdb_haddr);
                            //第4个动画结束后展示遮罩，并延迟展示激励视频
                            if (fragment.imageIndex == 3) {
                                fragment.getViewModel().showMask(true);
                                boolean hasWatched = SpUtil.getBoolean(fragment.getActivity(),
                                        StringCipher.decrypt(""), false);
                                fragment.getViewModel().showVideoDesc(!hasWatched);
                                new Handler(Looper.getMainLooper()).postDelayed(new VideoAdDelayTask(CheckStepHandler.this), 1000);

                            } else if (fragment.imageIndex < fragment.animImageViewList.size() - 1) {//不是最后一个，继续动画
                                fragment.handler.sendEmptyMessage(1001);
                            } else {    //最后一个动画
                                if (fragment.mCheckAnimView != null &&
                                        fragment.mCheckAnimView.e()) {
                                    fragment.mCheckAnimView.a();
                                }
                                if (fragment.getViewModel() != null) {
                                    fragment.getViewModel().showResultAnim();
                                }
                                fragment.showResultAnim(fragment.mResultAnimView);
                            }
                        }
                    });
        }
    }
}
