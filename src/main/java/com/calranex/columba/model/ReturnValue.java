/*
 * Generic result envelope with a success flag, a bean flag, a message and a payload of type T.
 */
package com.calranex.columba.model;

public class ReturnValue<T> {
    public boolean success;
    public boolean bean;
    public String msg;
    public T data;
}
