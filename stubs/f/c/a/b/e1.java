// Stand-in for the utility library's toast helper: hands the text on to the app's ToastUtil.
package f.c.a.b;

import common.toast.util.ToastUtil;

public final class e1 {
    private e1() {}

    public static void b(String text) {
        ToastUtil.show(text);
    }
}
