package com.calranex.seed.entity.publics;

import java.io.Serializable;

/**
 * Selection state that travels with a bean of type T.
 */
public class SelectBean<T> implements Serializable {

    public SelectBean() {
    }
}
