/*
 * Wraps a Retrofit call so that results reach an ApiListener on a chosen executor instead of
 * through raw Retrofit callbacks. enqueue gives the delegate a callback that turns each response
 * or failure into a DataResponse. onResponse then picks onError or onSuccess and posts it to the
 * callback executor. The listener field is the only state shared between enqueue and those async
 * callbacks, and the Tips object from Venus supplies the user-facing text.
 */
package com.zenlavel.android.net;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;

public class ApiCall<T> {

    private Executor callbackExecutor;
    private Tips tips;
    private ApiListener<T> listener;
    private Call<T> delegate;

    public ApiCall(@NonNull Executor callbackExecutor, @NonNull Call<T> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
        tips = Venus.getTips();
    }

    /**
     * A call runs at most once. A second enqueue on an executed delegate does not resend anything;
     * it reports an "Already executed" error through the same executor and leaves the stored
     * listener unchanged.
     */
    public synchronized void enqueue(@NonNull final ApiListener<T> listener) {
        if (isExecuted()) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    RequestError e = new RequestError(new Request.Builder(delegate.request()).build(), "Already executed");
                    listener.onError(e.serviceCode(), tips.tips(e), e);
                }
            });
            return;
        }
        // Stored before delegate.enqueue so that it is already set when the async callback fires.
        this.listener = listener;
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, retrofit2.Response<T> response) {
                ApiCall.this.onResponse(new DataResponse<>(new Request.Builder(call.request()).build(), response, tips));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                ApiCall.this.onResponse(new DataResponse<T>(new Request.Builder(call.request()).build(), t, tips));
            }
        });
    }

    private void onResponse(final DataResponse<T> response) {
        if (response.error() != null) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onError(response.serviceCodeOrHttpCode(), response.tips(), response.error());
                }
            });
        } else {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(response.data());
                }
            });
        }
    }

    public void cancel() {
        delegate.cancel();
    }

    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    /**
     * A clone gets a fresh delegate, so it can be enqueued again; the listener is not carried
     * over.
     */
    @Override
    public ApiCall<T> clone() {
        return new ApiCall<T>(callbackExecutor, delegate.clone());
    }
}
