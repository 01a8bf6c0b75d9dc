package pw.floatball.ui;

import g.a.a.a.e.b;
import g.a.a.c.s;
import g.a.a.o.e_2;
import g.a.a.o.i_2;

public class RxBus {
    public static volatile  RxBus mRxBus;
    public final i_2<Object> mSubject;

    public RxBus() {
        mSubject = e_2.X().W();
    }

    public static RxBus getDefault() {
        if (null == mRxBus) {
            synchronized (RxBus.class) {
                if (null == mRxBus) {
                    mRxBus = new RxBus();
                }
            }
        }
        return mRxBus;
    }

    public void post(Object object) {
        mSubject.onNext(object);
    }

    public <T> s<T> getObservable(Class<T> cls) {
        return mSubject
                .a(g.a.a.c.i_2.BUFFER)
                .b(cls);
    }

    public <T> s<T> IoToUiObservable(Class<T> cls) {
        return mSubject
                .a(g.a.a.c.i_2.BUFFER)
                .b(cls)
                .b(g.a.a.n.b.b())
                .a(b.b());
    }

    public void idleLoop67() {
        for (int i1 = 0; i1 < 67; i1++) {}
    }

    public void idleLoop83() {
        for (int i1 = 0; i1 < 83; i1++) {}
    }

    public void idleLoop88() {
        for (int i1 = 0; i1 < 88; i1++) {}
    }

    public void idleLoop5() {
        for (int i1 = 0; i1 < 5; i1++) {}
    }

    public void idleLoop74() {
        for (int i1 = 0; i1 < 74; i1++) {}
    }
}
