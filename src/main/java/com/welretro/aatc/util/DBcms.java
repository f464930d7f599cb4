/*
 * Holds two parallel constant arrays of area ids and area names: the id at index i in AREA_ID_LIST
 * goes with the name at index i in AREA_NAME_LIST.
 */
package com.welretro.aatc.util;

/**
 * AATC数据库的各种类别的参数
 */
public class DBcms {

    public static final String [] AREA_ID_LIST = {
            "310101","310104","310105","310106","310107","310109","310110","310112",
            "310113","310114","310115","310116","310117","310118","310120","310151"
    };        

    public static final String [] AREA_NAME_LIST = {
            "黄浦","徐汇","长宁","静安","普陀","虹口","杨浦","闵行",
            "宝山","嘉定","浦东","金山","松江","青浦","奉贤","崇明"
    };
}
