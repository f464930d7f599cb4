package com.calranex.seed.entity.publics;

import java.io.Serializable;

/**
 * Search settings that travel with a bean.
 */
public class SearchParams implements Serializable {

    public SearchParams() {
    }
}
