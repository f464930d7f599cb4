package com.calranex.seed.entity;

import java.io.Serializable;

/**
 * Collects validation messages. Setting an empty message clears it; any other message is added
 * after the earlier ones, so a bean can report every failed check at once.
 */
public class ErrorMsg implements Serializable {

    private StringBuilder errmsg = new StringBuilder();

    public String getErrmsg() {
        return errmsg.toString();
    }

    public void setErrmsg(String value) {
        if (value == null || value.length() == 0) {
            errmsg.setLength(0);
        } else {
            errmsg.append(value);
        }
    }

    public boolean hasError() {
        return errmsg.length() > 0;
    }

    @Override
    public String toString() {
        return errmsg.toString();
    }
}
