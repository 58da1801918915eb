/*
 * Generic envelope that Gson fills by reflection from each response. It has no setters, so its
 * fields are set only by parsing.
 */
package com.dalvero.cpb.api;

/**
 * 接口统一返回：code 为 "0000" 表示成功，desc 为说明，data 为数据
 */
public class TravelResp<T> {

    private String code;
    private String desc;
    private T data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }
}
