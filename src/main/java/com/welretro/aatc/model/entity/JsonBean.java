package com.welretro.aatc.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One province of the address tree in assets/address/province.json:
 * {"name": province, "city": [{"name": city, "area": [area, ...]}, ...]}.
 * getPickerViewText() is the text the city picker shows for it.
 */
public class JsonBean {
    private String name;            //省份名称
    private List<CityBean> city;    //城市

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Never null: a province without cities gives an empty list.
     */
    public List<CityBean> getCityList() {
        if (city == null) city = new ArrayList<>();
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public String getPickerViewText() {
        return name;
    }

    /**
     * One city with the names of its areas; getArea() may be null or empty.
     */
    public static class CityBean {
        private String name;            //城市名称
        private List<String> area;      //区县

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
