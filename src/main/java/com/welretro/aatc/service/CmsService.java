/*
 * Declares customer-account operations of a SOAP web service, each returning an RxJava Observable
 * of the reply. SoapUrl and SoapNameSpace give the service path and XML namespace, and each
 * parameter annotation names the element its argument is sent as. The operations chain through
 * shared values. A code requested with GetVerifyCode is later passed as verifycode to the check,
 * registration, SMS login and profile-change calls, and custid identifies the acting customer in
 * the rest.
 */
package com.welretro.aatc.service;

import com.google.gson.JsonObject;
import com.calranex.columba.base.retrofit.soap.SoapNameSpace;
import com.calranex.columba.base.retrofit.soap.SoapParam;
import com.calranex.columba.base.retrofit.soap.SoapUrl;
import com.calranex.columba.base.retrofit.soap.WebParam;
import com.calranex.columba.model.ReturnValue;

import rx.Observable;

@SoapUrl("srvcms")
@SoapNameSpace("http://inter.webservice.agri-portal.example/")
public interface CmsService {

    /**
     * Requests a verification code for custmobile of kind codetype. This method and
     * GetVerifyCodeSimulation mark their arguments with SoapParam, while every other method here
     * uses WebParam.
     */
    Observable<ReturnValue> GetVerifyCode(@SoapParam(name = "custmobile") String custmobile,
                                          @SoapParam(name = "maxtoday") boolean maxtoday,
                                          @SoapParam(name = "codetype") String codetype);

    /**
     * Takes the same three arguments as GetVerifyCode in the same order.
     */
    Observable<ReturnValue> GetVerifyCodeSimulation(@SoapParam(name = "custmobile") String custmobile,
                                          @SoapParam(name = "maxtoday") boolean maxtoday,
                                          @SoapParam(name = "codetype") String codetype);

    /**
     * Unlike the other methods it emits a raw JsonObject instead of ReturnValue, so callers read
     * the reply fields themselves.
     */
    Observable<JsonObject> CheckVerifyCode(@WebParam(name = "custmobile") String custmobile,
                                              @WebParam(name = "verifycode") String verifycode,
                                              @WebParam(name = "codetype") String codetype);

    /**
     * Sends the password and its repeat as separate elements; both, along with verifycode and
     * custsource, go to the server as given.
     */
    Observable<ReturnValue> CustRegister(@WebParam(name = "custmobile") String custmobile,
                                         @WebParam(name = "verifycode") String verifycode,
                                         @WebParam(name = "custpwd") String custpwd,
                                         @WebParam(name = "recustpwd") String recustpwd,
                                         @WebParam(name = "custsource") String custsource);


    /**
     * SMS login by mobile and code; CustLoginByPwd below uses a loginid and password instead.
     */
    Observable<ReturnValue> CustLoginBySms(@WebParam(name = "custmobile") String custmobile,
                                           @WebParam(name = "verifycode") String verifycode);

    Observable<ReturnValue> CustLoginByPwd(@WebParam(name = "loginid") String loginid,
                                           @WebParam(name = "custpwd") String custpwd);

    Observable<ReturnValue> DealCustSupple(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "data") String data);

    /**
     * File content goes as a byte array named data beside its filename.
     */
    Observable<ReturnValue> UploadAvatar(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "filename") String filename,
                                           @WebParam(name = "data") byte[] data);

    Observable<ReturnValue> DealCustChangeMobile(@WebParam(name = "custid") String custid,
                                                 @WebParam(name = "custmobile") String custmobile,
                                                 @WebParam(name = "verifycode") String verifycode);

    /**
     * Sends the new password twice, as newpwd and renew, together with the mobile and code.
     */
    Observable<ReturnValue> DealCustChangePwd(@WebParam(name = "custid") String custid,
                                                 @WebParam(name = "custmobile") String custmobile,
                                                 @WebParam(name = "verifycode") String verifycode,
                                                 @WebParam(name = "newpwd") String newpwd,
                                                 @WebParam(name = "renew") String renew);

    Observable<ReturnValue> DealCustChangeEMail(@WebParam(name = "custid") String custid,
                                              @WebParam(name = "custmobile") String custmobile,
                                              @WebParam(name = "verifycode") String verifycode,
                                              @WebParam(name = "custemail") String custemail);

    Observable<ReturnValue> GetAddressByCust(@WebParam(name = "custid") String custid);

    /**
     * Address records are later identified by the int tranid in DealCmsAddressValid and
     * DealCmsAddressDefault.
     */
    Observable<ReturnValue> TranCmsAddress(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "data") String data);

    Observable<ReturnValue> ListStdAreaStand(@WebParam(name = "custid") String custid);

    /**
     * isvalid carries a boolean for the address identified by tranid.
     */
    Observable<ReturnValue> DealCmsAddressValid(@WebParam(name = "custid") String custid,
                                                @WebParam(name = "tranid") int tranid,
                                                @WebParam(name = "isvalid") boolean isvalid);

    Observable<ReturnValue> DealCmsAddressDefault(@WebParam(name = "custid") String custid,
                                                  @WebParam(name = "tranid") int tranid);

    /**
     * start and end bound the page of results requested; SearchCmsCustFollow takes the same paging
     * pair.
     */
    Observable<ReturnValue> SearchCmsCollect(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "search") String search,
                                             @WebParam(name = "start") int start,
                                             @WebParam(name = "end") int end);

    /**
     * Collection calls here identify the article by the int conid.
     */
    Observable<ReturnValue> CancelCmsCollect(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "conid") int conid);

    Observable<ReturnValue> GetCmsCollectByCust(@WebParam(name = "custid") String custid,
                                               @WebParam(name = "conid") int conid);

    Observable<ReturnValue> DealCmsCollect(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "conid") int conid);

    Observable<ReturnValue> DealCmsCustFollow(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "data") String data);

    Observable<ReturnValue> SearchCmsCustFollow(@WebParam(name = "custid") String custid,
                                                @WebParam(name = "search") String search,
                                                @WebParam(name = "start") int start,
                                                @WebParam(name = "end") int end);

    /**
     * followcust names the followed customer while custid is the caller.
     */
    Observable<ReturnValue> GetCmsCustFollow(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "followcust") String followcust);

    /**
     * getcustid names the customer to fetch, separate from the calling custid.
     */
    Observable<ReturnValue> GetCmsCust(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "getcustid") String getcustid);
}
