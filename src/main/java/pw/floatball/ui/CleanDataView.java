/*
 * Callbacks a view implements to receive CleanFileInfo updates tagged with an order index, and to
 * animate a shown size from startSize to endSize.
 */
package pw.floatball.ui;

import com.frame.base.CleanFileInfo;

public interface CleanDataView {

    void loadCleanFileData(int order, CleanFileInfo cleanFileInfo);

    void loadBindData(int order, CleanFileInfo cleanFileInfo);

    void setSizeAnim(long startSize, long endSize);

}
