/*
 * Declares the SOAP client contract for the endpoint path srvwork, covering tasks and their
 * completion records, consultant and sign lookups, events, notices and event signs. Every
 * operation takes custid first and returns an RxJava Observable of ReturnValue. Searches share the
 * search, start and end arguments described on SearchWorkTask, and lookups and deletes take a
 * single String id. Writes either pass explicit fields, as SaveWorkTaskWork does, or one data
 * string, as SaveWorkEventSign does.
 */
package com.welretro.aatc.service;

import com.calranex.columba.base.retrofit.soap.SoapNameSpace;
import com.calranex.columba.base.retrofit.soap.SoapUrl;
import com.calranex.columba.base.retrofit.soap.WebParam;
import com.calranex.columba.model.ReturnValue;

import rx.Observable;

/**
 * 服务器接口
 */
@SoapNameSpace("http://inter.webservice.provider.example/")
@SoapUrl("srvwork")
public interface WorkService {
    /**
     * 任务接口
     */

    //==============================================================================================
    // task
    //==============================================================================================

    //    SearchWorkTask
    //    custid 用户序号
    //    search 条件查询
    //    start 起始记录编号
    //    end 终了记录编号
    Observable<ReturnValue> SearchWorkTask(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "search") String search,
                                           @WebParam(name = "start") int start,
                                           @WebParam(name = "end") int end);

    //GetWorkTask
    //custid 用户序号
    //taskid 任务序号
    Observable<ReturnValue> GetWorkTask(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "taskid") String taskid);

    //    SearchWorkTaskWork
    //    custid 用户序号
    //    search 条件查询
    //    start 起始记录编号
    //    end 终了记录编号
    Observable<ReturnValue> SearchWorkTaskWork(@WebParam(name = "custid") String custid,
                                               @WebParam(name = "search") String search,
                                               @WebParam(name = "start") int start,
                                               @WebParam(name = "end") int end);

    //GetWorkTaskWork
    //custid 用户序号
    //tranid 任务完成序号
    Observable<ReturnValue> GetWorkTaskWork(@WebParam(name = "custid") String custid,
                                            @WebParam(name = "tranid") String tranid);

    //SaveWorkTaskWork 任务完成信息保存
    //custid 用户序号, tranid 任务完成序号, taskid 任务序号, finishcontent 完成内容, action 操作类型
    Observable<ReturnValue> SaveWorkTaskWork(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "tranid") String tranid,
                                             @WebParam(name = "taskid") String taskid,
                                             @WebParam(name = "finishcontent") String finishcontent,
                                             @WebParam(name = "action") int action);

    /**
     * Deletes a completion record by the same String tranid that GetWorkTaskWork reads.
     */
    Observable<ReturnValue> DeleteWorkTaskWork(@WebParam(name = "custid") String custid,
                                               @WebParam(name = "tranid") String tranid);


    /**
     * 顾问
     */
    Observable<ReturnValue> SearchConCust(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "search") String search,
                                          @WebParam(name = "start") int start,
                                          @WebParam(name = "end") int end);

    /**
     * Same paged shape as SearchConCust, with start and end carrying the record-number meaning
     * given on SearchWorkTask.
     */
    Observable<ReturnValue> SearchSignByCust(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "search") String search,
                                             @WebParam(name = "start") int start,
                                             @WebParam(name = "end") int end);


    //==============================================================================================
    // event
    //==============================================================================================

    Observable<ReturnValue> SearchWorkEvent(@WebParam(name = "custid") String custid,
                                            @WebParam(name = "search") String search,
                                            @WebParam(name = "start") int start,
                                            @WebParam(name = "end") int end);

    /**
     * GetWorkEvent and GetWorkEventArea take the same custid and eventid pair, so only the
     * operation name tells them apart.
     */
    Observable<ReturnValue> GetWorkEvent(@WebParam(name = "custid") String custid,
                                         @WebParam(name = "eventid") String eventid);

    /**
     * Shares its argument list with GetWorkEvent above; pick the method by the operation the
     * service should run.
     */
    Observable<ReturnValue> GetWorkEventArea(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "eventid") String eventid);


    /**
     * 公告
     */


    Observable<ReturnValue> SearchWorkNotice(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "search") String search,
                                             @WebParam(name = "start") int start,
                                             @WebParam(name = "end") int end);

    /**
     * noticeid is a String here and in ViewWorkNotice and ReplyWorkNotice.
     */
    Observable<ReturnValue> GetWorkNotice(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "noticeid") String noticeid);


    /**
     * Same four arguments as SearchWorkNotice, so confusing the two causes no compile error.
     */
    Observable<ReturnValue> SearchWorkNoticeByCust(@WebParam(name = "custid") String custid,
                                                   @WebParam(name = "search") String search,
                                                   @WebParam(name = "start") int start,
                                                   @WebParam(name = "end") int end);

    /**
     * Takes the same pair as GetWorkNotice but invokes a different operation.
     */
    Observable<ReturnValue> ViewWorkNotice(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "noticeid") String noticeid);


    /**
     * The reply text is its own replycontent argument rather than part of a data string, so no
     * serialising is needed before the call.
     */
    Observable<ReturnValue> ReplyWorkNotice(@WebParam(name = "custid") String custid,
                                            @WebParam(name = "noticeid") String noticeid,
                                            @WebParam(name = "replycontent") String replycontent);


    //==============================================================================================
    // event sign
    //==============================================================================================

    Observable<ReturnValue> SearchWorkEventSign(@WebParam(name = "custid") String custid,
                                                @WebParam(name = "search") String search,
                                                @WebParam(name = "start") int start,
                                                @WebParam(name = "end") int end);

    /**
     * tranid is a String here, matching DeleteWorkEventSign.
     */
    Observable<ReturnValue> GetWorkEventSign(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "tranid") String tranid);

    /**
     * Unlike SaveWorkTaskWork, this save sends the whole sign record in one data string, with no
     * separate action argument.
     */
    Observable<ReturnValue> SaveWorkEventSign(@WebParam(name = "custid") String custid,
                                              @WebParam(name = "data") String data);

    /**
     * Removes one sign record by the same String tranid that GetWorkEventSign reads.
     */
    Observable<ReturnValue> DeleteWorkEventSign(@WebParam(name = "custid") String custid,
                                                @WebParam(name = "tranid") String tranid);
}
