package com.calranex.seed.entity.pub;

import java.io.Serializable;

/**
 * A file attached to a submitted record.
 */
public class FileAttach implements Serializable {

    public FileAttach() {
    }
}
