package com.calranex.seed.entity.publics;

import java.io.Serializable;

/**
 * What the server is asked to do with a bean: one of the DataAction codes.
 */
public class DataDeal implements Serializable {

    private int action;

    public DataDeal() {
    }

    public int getAction() {
        return action;
    }

    public void setAction(int value) {
        this.action = value;
    }
}
