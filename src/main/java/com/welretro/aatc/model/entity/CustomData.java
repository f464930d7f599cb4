package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * One banner page: the address of its image, with a name and a type.
 */
public class CustomData implements Serializable {
    private String url;     //图片地址
    private String name;    //名称
    private String type;    //类型

    public CustomData(String url, String name, String type) {
        this.url = url;
        this.name = name;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
