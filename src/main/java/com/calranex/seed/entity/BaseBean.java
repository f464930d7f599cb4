package com.calranex.seed.entity;

/**
 * The contract of every entity bean: defaults, validation before saving, and a readable dump or
 * diff of the properties the bean lists as "label:field".
 */
public interface BaseBean {

    /** Sets every field to its default value. */
    void OnInit();

    /**
     * Validates the bean before it is saved.
     *
     * @return true when a check failed; the messages are then in errormsg
     */
    boolean OnBeforeSave(ErrorMsg errormsg);

    /** The properties as "label:field" pairs, in display order. */
    String[] OnProperties();

    /** Field names that are not part of the bean's data (deal, item, search). */
    String[] OnExclusions();

    /** One line per listed property with its current value. */
    String OnDebug();

    /** One line per listed property whose value differs from the given bean. */
    String OnCompare(BaseBean value);
}
