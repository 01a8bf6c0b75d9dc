/*
 * Installs, on API level 28 only, a dynamic proxy in front of an object reached through reflection
 * on ActivityManager. It reads a static field, then a field declared on that value's superclass,
 * and swaps that inner instance for a proxy of a decoded interface. The proxy forwards every call
 * to the saved original and adds logging around one method picked by name. Wrong API level,
 * success and any exception are each reported through g0.c under TAG, while a null field value
 * ends the hook silently.
 */
package pw.floatball.ui;

import android.app.ActivityManager;
import android.os.Build;

import f.c.a.b.g0;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ActivityManagerHook {

    public static final String TAG = "RecordActivityManager";

    public static void hook() {
        int apiLevel = Build.VERSION.SDK_INT;
        // Any level other than 28 logs once and returns without touching anything.
        if (apiLevel != 28) {
            g0.c(TAG, new Object[]{StringCipher.decrypt("")});
            return;
        }
        try {
            // 取出 ActivityManager 的静态字段值
            Field staticField = ActivityManager.class.getDeclaredField(StringCipher.decrypt(""));
            staticField.setAccessible(true);
            // Passing null to get reads a static field; a null value leaves the hook uninstalled
            // without logging.
            Object staticObj = staticField.get(null);
            if (staticObj == null) {
                return;
            }

            // getDeclaredField searches only the class it is called on, so the inner field has to
            // be looked up on the superclass that declares it.
            Class superClass = staticObj.getClass().getSuperclass();

            if (superClass == null) {
                return;
            }
            Field innerField = superClass.getDeclaredField(StringCipher.decrypt(""));
            innerField.setAccessible(true);

            Object iamInstance = innerField.get(staticObj);
            // If the decoded interface name cannot be loaded, the ClassNotFoundException lands in
            // the catch below and nothing is replaced.
            Class proxyInterface = Class.forName(StringCipher.decrypt(""));

            Class[] interfaces = new Class[1];
            interfaces[0] = proxyInterface;

            // 用代理对象替换原有实例
            innerField.set(staticObj, Proxy.newProxyInstance(proxyInterface.getClassLoader(), interfaces, new IActivityManagerProxy(iamInstance)));
            g0.c(TAG, new Object[]{StringCipher.decrypt("")});
        } catch (Exception caution) {
            // Every failure, reflective or not, is logged only by its toString and is not
            // rethrown.
            g0.c(TAG, new Object[]{"" + caution});
        }
    }

    // IActivityManager的代理对象，用于代替系统的IActivityManager
    public static class IActivityManagerProxy implements InvocationHandler {
        // IActivityManger对象，用于执行系统原有的逻辑
        public final Object mActivityManager;

        public IActivityManagerProxy(Object activityManager) {
            mActivityManager = activityManager;
        }

        /**
         * @param proxy  代理对象
         * @param method 动态代理对象调用的方法
         * @param args   动态代理对象调用方法的参数
         * @return 方法的返回值
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // 记录调用的方法
            if (StringCipher.decrypt("").equals(method.getName())) {
                // The matched method still runs on the original instance; the only addition is the
                // log line before it.
                try {
                    g0.c(TAG, new Object[]{StringCipher.decrypt("")});
                    return method.invoke(mActivityManager, args);
                } catch (Exception e) {
                    g0.c(TAG, new Object[]{StringCipher.decrypt("") + e.getMessage()});
                    // The InvocationTargetException wrapper is removed so callers see the
                    // exception the original method actually threw.
                    throw e instanceof InvocationTargetException ? e.getCause() : e;
                }
            }

            // 让系统继续使用原来的逻辑执行下面的操作
            try {
                return method.invoke(mActivityManager, args);
            } catch (IllegalArgumentException ignored) {
                // A mismatched argument list does not propagate; the caller simply receives null.
                return null;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

}
