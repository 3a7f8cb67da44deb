package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 接口返回: statusCode 为 "0" 时成功, data 为数据
 */
public class ResultData<T> implements Serializable {
    @Expose
    private String statusCode;
    @Expose
    private String message;
    @Expose
    private T data;
    @Expose
    private String status;
    @Expose
    private String msg;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
