/*
 * Runnable that, when run, passes the list captured at construction to helper.loadResult; the list
 * is held as a raw List.
 */
package pw.floatball.ui;

import java.util.List;

public class LoadResultTask implements Runnable {
    public final ResultListHelper helper;
    public final List list;

    public LoadResultTask(ResultListHelper helper, List list) {
        this.helper = helper;
        this.list = list;
    }

    @Override
    public void run() {
        helper.loadResult(list);
    }
}
