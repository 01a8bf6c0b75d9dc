// Stand-in for the toast library: hands a string resource's text on to the app's ToastUtil.
package f.k.a;

import com.frame.base.AppLifecycleHolder;

import common.toast.util.ToastUtil;

public final class m_2 {
    private m_2() {}

    public static void b(int resId) {
        ToastUtil.show(AppLifecycleHolder.INSTANCE.getApplication().getString(resId));
    }
}
