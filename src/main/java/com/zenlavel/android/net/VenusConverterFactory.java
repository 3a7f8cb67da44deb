package com.zenlavel.android.net;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 把 ResponseCheckInterceptor 拆出的 data 文本转成接口声明的类型；String 原样返回
 */
class VenusConverterFactory extends Converter.Factory {

    private final Gson gson;

    VenusConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    String data = value.string();
                    if (type == String.class) {
                        return data;
                    }
                    return gson.fromJson(data, type);
                } catch (RuntimeException e) {
                    throw new DataParserException(e);
                } finally {
                    value.close();
                }
            }
        };
    }
}
