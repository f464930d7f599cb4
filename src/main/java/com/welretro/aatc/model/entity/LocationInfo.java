package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * A place picked on the map: its address and position in decimal degrees. It is handed back to
 * the asking screen as a Serializable extra.
 */
public class LocationInfo implements Serializable {
    private String address;     //地址
    private double latitude;    //纬度
    private double lontitude;   //经度

    public LocationInfo() {
        address = "";
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLonTitude() {
        return lontitude;
    }

    public void setLonTitude(double lontitude) {
        this.lontitude = lontitude;
    }

    @Override
    public String toString() {
        return address + "(" + latitude + "," + lontitude + ")";
    }
}
