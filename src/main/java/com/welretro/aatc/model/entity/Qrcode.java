package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * The content of a user's QR code: type "p" for a person or "c" for a person with an enterprise,
 * the person's name, id number, phone and avatar, the enterprise's credit code and name, and the
 * time the code was made (milliseconds as text).
 */
public class Qrcode implements Serializable {
    private String type;        //类型
    private String name;        //姓名
    private String idno;        //证件号码
    private String phone;       //手机号码
    private String avatar;      //头像
    private String corpid;      //企业信用代码
    private String corpname;    //企业名称
    private String timestamp;   //时间戳

    public Qrcode() {
        type = "";
        name = "";
        idno = "";
        phone = "";
        avatar = "";
        corpid = "";
        corpname = "";
        timestamp = "";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCorpid() {
        return corpid;
    }

    public void setCorpid(String corpid) {
        this.corpid = corpid;
    }

    public String getCorpname() {
        return corpname;
    }

    public void setCorpname(String corpname) {
        this.corpname = corpname;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
