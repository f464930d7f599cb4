/*
 * Holds one follow link between two customer ids, custid and followcust, with a status, a date,
 * and deal and search holders. No field is given a default, so the ids, status and date stay null
 * and followid stays 0 until set.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;

import java.io.Serializable;
import java.util.Date;

public class CmsCustFollow implements Serializable{
    private int followid;
    private String custid;
    private String followcust;
    private String followstatus;
    private Date followdate;

    private DataDeal deal;
    private SearchParams search;

    public int getFollowid() {
        return followid;
    }

    public void setFollowid(int followid) {
        this.followid = followid;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getFollowcust() {
        return followcust;
    }

    public void setFollowcust(String followcust) {
        this.followcust = followcust;
    }

    public String getFollowstatus() {
        return followstatus;
    }

    public void setFollowstatus(String followstatus) {
        this.followstatus = followstatus;
    }

    public Date getFollowdate() {
        return followdate;
    }

    public void setFollowdate(Date followdate) {
        this.followdate = followdate;
    }

    /**
     * Unlike getDeal, this does not create a SearchParams, so it returns null until setSearch is
     * called.
     */
    public SearchParams getSearch() {
        return search;
    }

    public void setSearch(SearchParams search) {
        this.search = search;
    }

    /**
     * Builds a DataDeal on first access and keeps it, so callers can set the action on the
     * returned object directly.
     */
    public DataDeal getDeal() {
        if(null==deal) {
            deal=new DataDeal();
        }
        return deal;
    }

    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }
}
