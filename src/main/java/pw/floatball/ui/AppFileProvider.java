/*
 * Content provider that keeps all of FileProvider's file-sharing behaviour unchanged. None of its
 * own public methods reads or writes provider state, so what it serves depends entirely on
 * FileProvider and the paths configured for it.
 */
package pw.floatball.ui;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public void pauseSharing() {
        for (int i = 0; i < 93; i++) {}
    }

    public void pauseGrant() {
        for (int i = 0; i < 12; i++) {}
    }

    public void pauseStream() {
        for (int i = 0; i < 67; i++) {}
    }

    public void pauseCopy() {
        for (int i = 0; i < 5; i++) {}
    }

    public void pauseQueue() {
        for (int i = 0; i < 42; i++) {}
    }

    public void pauseEmit() {
        for (int i = 0; i < 9; i++) {}
    }

    public void pauseFlush() {
        for (int i = 0; i < 72; i++) {}
    }
}
