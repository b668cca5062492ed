/*
 * Wraps a list of FMChannel items, which the getter and setter read and replace as a whole.
 */
package com.ca.cabeauty.entity;

import java.util.List;

public class FMEntity {
    //解析json数据时,Json后台返回的字段名称必须和自定义的实体相同
    private List<FMChannel> Data;

    public List<FMChannel> getData() {
        return Data;
    }

    public void setData(List<FMChannel> data) {
        Data = data;
    }
}
