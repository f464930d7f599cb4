/*
 * getInstance hands out one shared Retrofit and rebuilds it whenever MomoConfigurator's API
 * address differs from the one it was built with. Each rebuild gets a new OkHttpClient from
 * buildClient and a SoapConverterFactory, which picks a converter by each call's declared body
 * type.
 */
package com.calranex.columba.base.retrofit;

import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.base.retrofit.soap.XMLJoConverter;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.Utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The Retrofit instance for the configured API address (MomoConfigurator server + API tag).
 * Services return rx Observables. A String reply is the SOAP envelope's return text (XMLJoConverter),
 * a ResponseBody is passed through, and any other type is read from JSON. A String body is sent
 * as text/xml, any other body as JSON.
 */
public class RetrofitProvider {

    private static final MediaType XML = MediaType.parse("text/xml; charset=utf-8");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile Retrofit retrofit;
    private static volatile String baseUrl;

    /** Built on first use, and again whenever the configured API address has changed. */
    public static Retrofit getInstance() {
        String api = MomoConfigurator.getAPI();
        // The check outside the lock keeps the usual call lock-free. The repeat inside stops two
        // threads that both saw a change from building twice. On the first call baseUrl is null,
        // so equals fails and a build happens.
        if (retrofit == null || !api.equals(baseUrl)) {
            synchronized (RetrofitProvider.class) {
                if (retrofit == null || !api.equals(baseUrl)) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(api)
                            .client(buildClient())
                            .addConverterFactory(new SoapConverterFactory())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build();
                    // Recording the address is what lets later calls with the same address skip
                    // the rebuild.
                    baseUrl = api;
                }
            }
        }
        return retrofit;
    }

    private static OkHttpClient buildClient() {
        // Connect waits up to 30 seconds and reads and writes up to 60. A failed connection is
        // retried.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // Logging is added only in debug mode. BASIC prints the request and response lines,
        // without headers or bodies, through Utils.mPrint.
        if (MomoConfigurator.Config.DEBUG_MODE) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(Utils::mPrint);
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }

    private static class SoapConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // This is an exact class match, so only a declared String gets the SOAP converter.
            if (type == String.class) {
                return new XMLJoConverter();
            }
            if (type == ResponseBody.class) {
                // Null makes this factory decline, so Retrofit's built-in converter passes the raw
                // ResponseBody through.
                return null;
            }
            return (Converter<ResponseBody, Object>) value -> {
                try {
                    return JsonUtils.getGson().fromJson(value.charStream(), type);
                } finally {
                    value.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type == String.class) {
                // A String body is sent as it is, as XML. Every other type is serialised by the
                // shared Gson from JsonUtils.
                return (Converter<String, RequestBody>) value -> RequestBody.create(XML, value);
            }
            return (Converter<Object, RequestBody>) value -> RequestBody.create(JSON, JsonUtils.getGson().toJson(value));
        }
    }
}
