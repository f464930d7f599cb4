package com.calranex.seed.enums;

/**
 * The action codes a bean's deal carries to the server.
 */
public enum DataAction {
    Create(2),
    Modify(3),
    Delete(4),
    Deal(7),
    Submit(8);

    private final int action;

    DataAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
