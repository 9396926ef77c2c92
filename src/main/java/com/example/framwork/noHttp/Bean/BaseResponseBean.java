package com.example.framwork.noHttp.Bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * The server's reply: code 200 and data, or an error code and msg.
 */
public class BaseResponseBean {

    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public <T> T parseObject(Class<T> clazz) {
        return new Gson().fromJson(data, clazz);
    }
}
