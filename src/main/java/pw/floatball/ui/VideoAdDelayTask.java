/*
 * Runnable posted by CheckStepHandler after step 3: it hides the mask, shows a full-screen video
 * ad, and sets imageIndex to 4, so the next 1001 message advances to index 5.
 */
package pw.floatball.ui;

public class VideoAdDelayTask implements Runnable {
    public final CheckStepHandler stepHandler;

    public VideoAdDelayTask(CheckStepHandler stepHandler) {
        this.stepHandler = stepHandler;
    }

    @Override
    public void run() {
        stepHandler.fragment.getViewModel().showMask(false);
        AdDisplayUtil.showFullVideoAd(stepHandler.fragment, StringCipher.decrypt(""));
        stepHandler.fragment.imageIndex = 4;
    }
}
