/*
 * Process-wide event bus. Every post goes into one serialized PublishSubject, and each subscriber
 * gets only the payloads whose code equals the one it asked for. Subscribers see only events
 * posted after they subscribe; nothing is replayed.
 */
package com.taltaro.eoghrlnn.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：按事件码（RxCodeConstants）发送与订阅
 */
public class RxBus {

    private static volatile RxBus instance;
    private final Subject<Event> bus = PublishSubject.<Event>create().toSerialized();

    public static RxBus getInstance() {
        // Double-checked locking; volatile makes the built instance visible to threads that skip
        // the lock.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发送不带数据的事件
     */
    public void postEmpty(String code) {
        bus.onNext(new Event(code, ""));
    }

    public Observable<Object> toObservable(final String code) {
        // Posted codes must be non-null, since equals is called on them.
        return bus.filter(event -> event.code.equals(code)).map(event -> event.data);
    }

    private static class Event {
        final String code;
        final Object data;

        Event(String code, Object data) {
            this.code = code;
            this.data = data;
        }
    }
}
