package com.zenlavel.android.net;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * 把 Retrofit 的 Call 包装成 ApiCall；回调在 Retrofit 的回调线程执行，没有时在主线程执行
 */
class ApiCallAdapter<R> implements CallAdapter<R, ApiCall<R>> {

    private final Type responseType;
    private final Executor callbackExecutor;

    ApiCallAdapter(Type responseType, Executor callbackExecutor) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor != null ? callbackExecutor : new Executor() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public ApiCall<R> adapt(Call<R> call) {
        return new ApiCall<>(callbackExecutor, call);
    }
}
