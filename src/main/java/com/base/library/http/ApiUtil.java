/*
 * Wraps an already received HttpResult in an Observable so a Retrofit chain can flatMap it. Code
 * 200 continues the stream, and any other code becomes an ApiException error built from the
 * result.
 */
package com.base.library.http;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ApiUtil {

    /**
     * Emits data and then completes. With code 200 and null data it completes without emitting,
     * because RxJava 2 rejects null items.
     */
    public static <T> Observable<T> flatResult(final HttpResult<T> result) {
        return Observable.create(emitter -> {
        if (result.code != 200) {
            emitter.onError(new ApiException(result));
        } else {
            if (result.data == null) {
                emitter.onComplete();
                return;
            }
            emitter.onNext(result.data);
        }
        emitter.onComplete();
    });
    }

    /**
     * Unlike flatResult, passes the whole envelope on, so null data and the message stay visible
     * to the subscriber.
     */
    public static <T> Observable<HttpResult<T>> flatHttpResult(final HttpResult<T> result) {
        return Observable.create(new ObservableOnSubscribe<HttpResult<T>>() {
            @Override
            public void subscribe(ObservableEmitter<HttpResult<T>> emitter) throws Exception {
                if (result.code != 200) {
                    emitter.onError(new ApiException(result));
                } else {
                    emitter.onNext(result);
                }
                emitter.onComplete();
            }
        });
    }
}
