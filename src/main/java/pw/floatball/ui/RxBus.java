/*
 * A process-wide event bus: post pushes any object into one shared subject, and each subscriber
 * gets a Flowable filtered to the type it asked for. Because the subject is a PublishSubject, a
 * subscriber sees only events posted after it subscribes, and nothing is replayed.
 */
package pw.floatball.ui;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class RxBus {
    /**
     * volatile makes the double-checked locking in getDefault work, because without it another
     * thread could see a non-null reference before construction finished.
     */
    public static volatile  RxBus mRxBus;
    public final Subject<Object> mSubject;

    public RxBus() {
        // toSerialized lets post be called from several threads at once, with onNext calls
        // serialized instead of overlapping.
        mSubject = PublishSubject.create().toSerialized();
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

    public <T> Flowable<T> getObservable(Class<T> cls) {
        // BUFFER queues events without limit when a subscriber is slower than posting, and ofType
        // passes instances of cls and its subclasses and drops the rest.
        return mSubject
                .toFlowable(BackpressureStrategy.BUFFER)
                .ofType(cls);
    }

    public <T> Flowable<T> ioToUiObservable(Class<T> cls) {
        // subscribeOn moves the subscription to the io scheduler, and observeOn delivers each
        // event on the Android main thread, so the consumer may touch views.
        return mSubject
                .toFlowable(BackpressureStrategy.BUFFER)
                .ofType(cls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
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
