package com.calranex.columba.util.view.niceSpinner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One choice of a spinner or chooser: its id (pmid) and its display name. The JSON form is
 * {"pmid": ..., "name": ...}; "id" and "pmname" are read as well.
 */
public class PmBin implements Serializable {

    @SerializedName(value = "pmid", alternate = {"id"})
    public String pmid;

    @SerializedName(value = "name", alternate = {"pmname"})
    public String name;

    public PmBin() {
    }

    /** The id is kept as text; a null id stays null. */
    public <T> PmBin(T pmid, String name) {
        this.pmid = pmid == null ? null : String.valueOf(pmid);
        this.name = name;
    }

    public String getPmid() {
        return pmid;
    }

    public String getPmname() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
