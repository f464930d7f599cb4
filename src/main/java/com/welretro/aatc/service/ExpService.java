/*
 * Declares the SOAP client contract for the endpoint path srvexp, covering applications, customer
 * lookups and honour records. Each operation takes custid first and returns an RxJava Observable
 * of ReturnValue. Writes pass one data string, uploads pass a filename with bytes, and every
 * tranid in this interface is a String.
 */
package com.welretro.aatc.service;

import com.calranex.columba.base.retrofit.soap.SoapNameSpace;
import com.calranex.columba.base.retrofit.soap.SoapUrl;
import com.calranex.columba.base.retrofit.soap.WebParam;
import com.calranex.columba.model.ReturnValue;

import rx.Observable;

/**
 * Same namespace as EntService and WorkService; only the srvexp path differs.
 */
@SoapNameSpace("http://inter.webservice.provider.example/")
@SoapUrl("srvexp")
public interface ExpService {

    /**
     * The whole application travels in the single data string.
     */
    Observable<ReturnValue> ApplyExpApply(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "data") String data);

    /**
     * The full image goes in one byte[] argument next to its filename.
     */
    Observable<ReturnValue> UploadExpImage(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "filename") String filename,
                                           @WebParam(name = "data") byte[] data);

    /**
     * HtmlExpApply, GetExpApply and HtmlExpApplyCheck all take custid plus a String tranid, so
     * swapping them by mistake still compiles.
     */
    Observable<ReturnValue> HtmlExpApply(@WebParam(name = "custid") String custid,
                                         @WebParam(name = "tranid") String tranid);

    Observable<ReturnValue> GetExpApply(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "tranid") String tranid);

    /**
     * No tranid here, so the result can depend only on custid.
     */
    Observable<ReturnValue> GetExpApplyByCust(@WebParam(name = "custid") String custid);

    Observable<ReturnValue> HtmlExpApplyCheck(@WebParam(name = "custid") String custid,
                                              @WebParam(name = "tranid") String tranid);

    /**
     * Single lookup keyed by a String expid.
     */
    Observable<ReturnValue> GetExpCust(@WebParam(name = "custid") String custid,
                                       @WebParam(name = "expid") String expid);

    /**
     * Paged search; start and end go to the service without checks on this side.
     */
    Observable<ReturnValue> SearchExpCust(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "search") String search,
                                          @WebParam(name = "start") int start,
                                          @WebParam(name = "end") int end);

    Observable<ReturnValue> GetExpHonor(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "honorid") String honorid);

    /**
     * One data string carries the honour record; this interface declares no separate create or
     * modify call for honours.
     */
    Observable<ReturnValue> SaveExpHonor(@WebParam(name = "custid") String custid,
                                         @WebParam(name = "data") String data);

    /**
     * Photo content goes in one byte[] argument with its filename.
     */
    Observable<ReturnValue> UploadHonorPhoto(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "filename") String filename,
                                             @WebParam(name = "data") byte[] data);

    /**
     * Honours for one expid, the same key GetExpCust takes.
     */
    Observable<ReturnValue> GetHonorByExp(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "expid") String expid);

    /**
     * Removes one honour by honorid, whereas DeleteExpHonors takes several ids in the honorids
     * string, whose list format this interface does not define.
     */
    Observable<ReturnValue> DeleteExpHonor(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "honorid") String honorid);

    Observable<ReturnValue> DeleteExpHonors(@WebParam(name = "custid") String custid,
                                            @WebParam(name = "honorids") String honorids);


}
