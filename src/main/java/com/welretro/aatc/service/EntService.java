/*
 * Declares the SOAP client contract for the endpoint path srvent. Its operations are grouped into
 * sections for the main record, brands, products, authorisations and applications. Every operation
 * takes the caller's custid as its first argument and returns an RxJava Observable of ReturnValue,
 * so the reply is consumed by subscribing rather than returned directly. Searches add a search
 * string and a start/end record range, lookups add one identifier, writes pass the whole record as
 * a single data string, and uploads pass a filename with raw bytes. The interface holds no state
 * and imposes no order on its calls.
 */
package com.welretro.aatc.service;

import com.calranex.columba.base.retrofit.soap.SoapNameSpace;
import com.calranex.columba.base.retrofit.soap.SoapUrl;
import com.calranex.columba.base.retrofit.soap.WebParam;
import com.calranex.columba.model.ReturnValue;

import rx.Observable;

@SoapNameSpace("http://inter.webservice.provider.example/")
@SoapUrl("srvent")
public interface EntService {

    //==============================================================================================
    // ent
    //==============================================================================================

    Observable<ReturnValue> SearchEntCust(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "entid") String entid,
                                          @WebParam(name = "search") String search,
                                          @WebParam(name = "start") int start,
                                          @WebParam(name = "end") int end);

    /**
     * Same argument list and order as SearchEntCust, so mixing up the two still compiles; only the
     * method chosen decides which operation the service runs.
     */
    Observable<ReturnValue> GetEntCustsByEnt(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "entid") String entid,
                                             @WebParam(name = "search") String search,
                                             @WebParam(name = "start") int start,
                                             @WebParam(name = "end") int end);

    /**
     * Takes only custid, so whatever comes back can depend on nothing but that identifier.
     */
    Observable<ReturnValue> GetEntByCust(@WebParam(name = "custid") String custid);

    /**
     * Same single-argument shape as GetEntByCust; the two differ only in the operation invoked.
     */
    Observable<ReturnValue> GetEntBaseByCust(@WebParam(name = "custid") String custid);

    /**
     * Unlike GetEntBaseByCust, this call takes an explicit entid alongside custid.
     */
    Observable<ReturnValue> GetEntBase(@WebParam(name = "custid") String custid,
                                       @WebParam(name = "entid") String entid);

    /**
     * start and end are plain ints with no range checks in this interface, so any limit on the
     * page size is left to the service.
     */
    Observable<ReturnValue> SearchEntBase(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "search") String search,
                                          @WebParam(name = "start") int start,
                                          @WebParam(name = "end") int end);

    /**
     * The changed record travels as the single data string, so the caller must serialise it before
     * the call; the ReturnValue is the only outcome reported.
     */
    Observable<ReturnValue> ModifyEntBase(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "data") String data);

    /**
     * The full file content goes in one byte[] argument, so the whole file must be in memory
     * before the call, with filename sent beside it.
     */
    Observable<ReturnValue> UploadEntImage(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "filename") String filename,
                                           @WebParam(name = "data") byte[] data);


    /**
     * Deletion is driven by the data string rather than by an id parameter, so whatever identifies
     * the rows to remove must be encoded in that string.
     */
    Observable<ReturnValue> DeleteEntCust(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "data") String data);

    /**
     * Paged search with the usual search, start and end arguments but, unlike SearchEntCust, no
     * entid.
     */
    Observable<ReturnValue> SearchEntCon(@WebParam(name = "custid") String custid,
                                         @WebParam(name = "search") String search,
                                         @WebParam(name = "start") int start,
                                         @WebParam(name = "end") int end);


    //==============================================================================================
    // brand
    //==============================================================================================

    Observable<ReturnValue> SearchEntBrand(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "search") String search,
                                           @WebParam(name = "start") int start,
                                           @WebParam(name = "end") int end);

    /**
     * Brands for one entid, whereas GetEntBrand below is keyed by brandid; both also need custid.
     */
    Observable<ReturnValue> GetEntBrandByEnt(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "entid") String entid);

    /**
     * Single-brand lookup keyed by a String brandid.
     */
    Observable<ReturnValue> GetEntBrand(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "brandid") String brandid);


    //==============================================================================================
    // product
    //==============================================================================================

    Observable<ReturnValue> SearchEntProduct(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "search") String search,
                                             @WebParam(name = "start") int start,
                                             @WebParam(name = "end") int end);

    /**
     * Products can be looked up by three keys: brandid here, entid next and productid after that,
     * all passed as Strings.
     */
    Observable<ReturnValue> GetEntProductByBrand(@WebParam(name = "custid") String custid,
                                                 @WebParam(name = "brandid") String brandid);

    /**
     * Same two-String shape as GetEntProductByBrand, with entid in place of brandid.
     */
    Observable<ReturnValue> GetEntProductByEnt(@WebParam(name = "custid") String custid,
                                               @WebParam(name = "entid") String entid);

    /**
     * Single-product lookup by productid.
     */
    Observable<ReturnValue> GetEntProduct(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "productid") String productid);


    //==============================================================================================
    // auth
    //==============================================================================================

    Observable<ReturnValue> CreateEntAuth(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "data") String data);

    /**
     * Like CreateEntAuth, the delete carries its target inside the data string rather than as an
     * id.
     */
    Observable<ReturnValue> DeleteEntAuth(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "data") String data);

    /**
     * Modify shares the custid-plus-data shape of create and delete, so the three differ only by
     * the operation name.
     */
    Observable<ReturnValue> ModifyEntAuth(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "data") String data);

    /**
     * tranid is an int here, while GetEntApply and HtmlEntApplyCheck take tranid as a String, so
     * callers must supply the type each method declares.
     */
    Observable<ReturnValue> GetEntAuth(@WebParam(name = "custid") String custid,
                                       @WebParam(name = "tranid") int tranid);

    /**
     * Same filename-plus-byte[] shape as UploadEntImage, aimed at a different operation.
     */
    Observable<ReturnValue> UploadEntAuthImage(@WebParam(name = "custid") String custid,
                                               @WebParam(name = "filename") String filename,
                                               @WebParam(name = "data") byte[] data);


    /**
     * Authorisation records for one enterprise, looked up by entid.
     */
    Observable<ReturnValue> GetEntAuthByEnt(@WebParam(name = "custid") String custid,
                                            @WebParam(name = "entid") String entid);


    //==============================================================================================
    // apply
    //==============================================================================================

    Observable<ReturnValue> ApplyEntApply(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "data") String data);

    /**
     * tranid is a String for this call but an int for GetEntCustApply and HtmlEntCustApply.
     */
    Observable<ReturnValue> GetEntApply(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "tranid") String tranid);

    /**
     * The whole submission travels in the single data string, as in ApplyEntApply.
     */
    Observable<ReturnValue> ApplyEntCustApply(@WebParam(name = "custid") String custid,
                                              @WebParam(name = "data") String data);


    /**
     * int tranid, matching HtmlEntCustApply and GetEntAuth.
     */
    Observable<ReturnValue> GetEntCustApply(@WebParam(name = "custid") String custid,
                                            @WebParam(name = "tranid") int tranid);

    /**
     * The only search in the apply section; like SearchEntCust, it puts entid ahead of the search
     * string and the start/end range.
     */
    Observable<ReturnValue> SearchEntCustApply(@WebParam(name = "custid") String custid,
                                               @WebParam(name = "entid") String entid,
                                               @WebParam(name = "search") String search,
                                               @WebParam(name = "start") int start,
                                               @WebParam(name = "end") int end);

    /**
     * CheckEntCustApply and UnCheckEntCustApply share the custid-plus-data shape, so only the
     * method chosen tells the service which of the two to perform.
     */
    Observable<ReturnValue> CheckEntCustApply(@WebParam(name = "custid") String custid,
                                              @WebParam(name = "data") String data);

    /**
     * The targets to uncheck are carried in data, not passed as a tranid.
     */
    Observable<ReturnValue> UnCheckEntCustApply(@WebParam(name = "custid") String custid,
                                                @WebParam(name = "data") String data);

    /**
     * Keyed by an int tranid, the same type GetEntCustApply uses for the record it reads.
     */
    Observable<ReturnValue> HtmlEntCustApply(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "tranid") int tranid);

    /**
     * Keyed by a String tranid, matching GetEntApply rather than the int-keyed cust-apply calls.
     */
    Observable<ReturnValue> HtmlEntApplyCheck(@WebParam(name = "custid") String custid,
                                              @WebParam(name = "tranid") String tranid);
}
