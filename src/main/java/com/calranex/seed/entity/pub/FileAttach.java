package com.calranex.seed.entity.pub;

import java.io.Serializable;

/**
 * A file attached to a submitted record. The app only passes lists of them along.
 */
public class FileAttach implements Serializable {

    public FileAttach() {
    }
}
