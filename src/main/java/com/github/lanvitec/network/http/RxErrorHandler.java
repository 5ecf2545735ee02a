/*
 * Global RxJava handler for errors that have no subscriber left to receive them. It unwraps one
 * UndeliverableException layer and silently drops I/O and interruption errors. It passes
 * NullPointerException, IllegalArgumentException and IllegalStateException to the current thread's
 * uncaught-exception handler, and drops any other type.
 */
package com.github.lanvitec.network.http;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

final class RxErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable == null) {
            return;
        }
        if (throwable instanceof UndeliverableException) {
            // If the wrapper has no cause, throwable becomes null, matches none of the checks
            // below and is ignored.
            throwable = throwable.getCause();
        }
        if ((throwable instanceof IOException) || (throwable instanceof SocketException)) {
            return;
        }
        if (throwable instanceof InterruptedException) {
            return;
        }
        if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
            Thread.currentThread().getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), throwable);
            return;
        }
        if (throwable instanceof IllegalStateException) {
            Thread.currentThread().getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), throwable);
            return;
        }
    }

}
