/*
 * Lets Retrofit methods return ApiCall<T> by building an ApiCallAdapter from T and Retrofit's
 * callback executor. Any other return type gets null, which leaves it to other factories.
 */
package com.zenlavel.android.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) == ApiCall.class) {
            return new ApiCallAdapter(getParameterUpperBound(0, (ParameterizedType) returnType), retrofit.callbackExecutor());
        }

        return null;
    }
}
