/*
 * Retrofit endpoint that POSTs a finished SOAP envelope string to a full URL and emits the
 * response as a String.
 */
package com.calranex.columba.base.retrofit.soap;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 不用Service，接口类，在SoapProvider用动态代理
 */

public interface SoapService {

    @POST()
    Observable<String> getRtvInEnvelope(@Url String url, @Body String envelope);
}
