/*
 * Retrofit calls returning RxJava observables: raw sends a GET to whatever URL the caller passes
 * and yields the unparsed body, while postCrashInfo posts crash text to a fixed endpoint, passing
 * the code as a query parameter.
 */
package com.calranex.columba.service;

import com.calranex.columba.model.ReturnValue;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit的RestService
 */
public interface RawService {

    @GET
    Observable<ResponseBody> raw(@Url String rawStr);

    @POST("http://crash.example/reports/info/android/crash")
    Observable<ReturnValue> postCrashInfo(@Query("code")String crashHead, @Body String crashBody);
}
