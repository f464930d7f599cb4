/*
 * Declares a two-operation SOAP client for the endpoint path srvknowledge: a paged search and a
 * lookup by infoid, both taking custid first and returning an RxJava Observable of ReturnValue.
 */
package com.welretro.aatc.service;

import com.calranex.columba.base.retrofit.soap.SoapNameSpace;
import com.calranex.columba.base.retrofit.soap.SoapUrl;
import com.calranex.columba.base.retrofit.soap.WebParam;
import com.calranex.columba.model.ReturnValue;

import rx.Observable;

/**
 * This namespace differs from the one the other three services use.
 */
@SoapNameSpace("http://webservice.provider.example/")
@SoapUrl("srvknowledge")
public interface KnowledgeService {

    /**
     * Paged search with search, start and end passed through unchecked.
     */
    Observable<ReturnValue> SearchFarm(@WebParam(name = "custid") String custid,
                                       @WebParam(name = "search") String search,
                                       @WebParam(name = "start") int start,
                                       @WebParam(name = "end") int end);

    Observable<ReturnValue> GetFarm(@WebParam(name = "custid") String custid,
                                    @WebParam(name = "infoid") String infoid);
}
