/*
 * Five modes for opening a form affair; the note on each constant records how it finds its flow
 * and whether going back is allowed.
 */
package com.calranex.columba.model.enums;

public enum  AffairType {

    /**
     * 查看;可回退;
     */
    VIEW,

    /**
     * 找到对应流程;可回退;
     */
    NEW,
    /**
     * 找到对应流程;不可回退;
     */
    EDIT,
    /**
     * 走线性化流程，不会另起页面，只是把传过来的配置赋给表单;不管是从表单列表点进来，还是新建，都走这里;只要有流转配置，扩展配置就应该走这里.
     * 虽然和EDIT一样是表单，但是他们最终的风格样式和路由是完全不一样的.
     */
    EXTEND,
    /**
     * 找到流程对应的编码;回退
     */
    RETURN;

}
