/*
 * Function for retryWhen. Each upstream error is either turned into a one-second timer, which
 * makes retryWhen resubscribe, or passed on as the terminal error.
 */
package com.base.library.http;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retryWhen 用：网络类错误间隔 1 秒重试，最多 maxRetries 次；服务端已答复的错误（ApiException）不重试
 */
public class RetryWithFunction implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    /**
     * Counts retries for the life of this instance and is never reset.
     */
    private int retryCount;

    public RetryWithFunction(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(throwable -> {
            // Example with maxRetries 2: the first two network errors each wait 1 second and
            // resubscribe, and the third is passed on as an error. An ApiException never counts
            // toward the budget and fails at once.
            if (!(throwable instanceof ApiException) && ++retryCount <= maxRetries) {
                return Observable.timer(1, TimeUnit.SECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
