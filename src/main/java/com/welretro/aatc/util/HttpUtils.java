/*
 * Wraps OkHttp for asynchronous requests. A lazily built, shared OkHttpClient.Builder logs full
 * bodies, bypasses any proxy and uses 1200-second timeouts. Each doGet and doPost call builds a
 * new client from that builder and enqueues the request with the caller's Callback. The form-post
 * variant first adds appid, uuid and a SHA-256 mac to the caller's map, so it changes that map.
 * doPostImgHex sends an empty form body and carries the file data in headers instead.
 */
package com.welretro.aatc.util;

import android.content.Context;
import android.util.Log;

import com.calranex.seed.utils.CryptUtils;

import java.net.FileNameMap;
import java.net.Proxy;
import java.net.URLConnection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 对okhttps进行配置
 */
public class HttpUtils {

    /**
     * The shared instance keeps the context from the first getHtttpInstance call; contexts passed
     * on later calls are ignored.
     */
    private static HttpUtils httpUtils = null;
    private Context context;

    private HttpUtils(){}

    public HttpUtils(Context context) {
        this.context = context;
    }

    /**
     * 单例模式获取HttpUtils
     */
    public static HttpUtils getHtttpInstance(Context context) {
        // The field is checked once without the lock and again inside it, so only the first caller
        // creates the instance.
        if (httpUtils == null) {
            synchronized (HttpUtils.class) {
                if (httpUtils == null) {
                    httpUtils = new HttpUtils(context);
                }
            }
        }
        return httpUtils;
    }
    /**
     * okhttp的配置(http或https)
     */
    private volatile OkHttpClient.Builder client = null;
    public OkHttpClient.Builder getInstance() {
        if (client == null) {
            synchronized (HttpUtils.class) {
                if (client == null) {
                    // The builder is fully configured in a local variable before it is stored in
                    // the volatile field, so other threads never read a half-configured builder.
                    OkHttpClient.Builder newClient = new OkHttpClient.Builder();
                    newClient.addInterceptor(getInterceptor())//设置log日志
                            .proxy(Proxy.NO_PROXY)//不使用系统代理，让okhttp直接访问我的服务器
                            .retryOnConnectionFailure(true)//设置出现错误进行重新连接
                            .connectTimeout(1200, TimeUnit.SECONDS)//设置超时时间
                            .writeTimeout(1200, TimeUnit.SECONDS)//设置写入超时时间
                            .readTimeout(1200, TimeUnit.SECONDS);//设置读取超时时间
                    client = newClient;
                }
            }
        }
        return client;
    }

    /**
     * 配置log打印日志
     */
    private HttpLoggingInterceptor getInterceptor() {
        // Every line OkHttp logs goes to logcat at debug level under the tag "OKHttp"; at BODY
        // level this includes headers and full request and response bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                message -> {
                    Log.d("OKHttp", message);
                });
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                return loggingInterceptor;
    }

    /**
     * 自动添加请求头信息,post请求可以根据传递的request进行修改
     */
    public void addHeader(String url, Request.Builder builder) {
        //添加请求头信息
        builder.addHeader("Accept", "application/json")
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Connection", "Close");
    }

    /**
     * get请求
     */
    public void doGet(String url, Callback callback) {
        //建立请求表单
        Request.Builder builder = new Request.Builder().url(url);
        final Request request = builder.build();
        // build() creates a new OkHttpClient from the shared builder for each request; enqueue
        // runs the call on OkHttp's dispatcher, so the callback runs off the main thread.
        Call call = getInstance().build().newCall(request);
        call.enqueue(callback);
    }

    /**
     *  json方式的post请求
     */
    public void doPost(String url, String jsonParams, Callback callback) {

        // jsonParams is sent unchanged; addHeader is not applied here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);
        //建立请求表单
        Request.Builder builder = new Request.Builder().url(url).post(body);
        Request request = builder.build();
        Call call = getInstance().build().newCall(request);
        call.enqueue(callback);
    }

    /**
     * 自动添加多个表单参数的post请求
     */
    public void doPost(String url, Map<String, String> mapParams, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // This must run before the loop below, because it puts appid, uuid and mac into the map so
        // they are sent as form fields. The map must therefore be mutable.
        initBaseParams(mapParams);
        for (String key : mapParams.keySet()) {
            //拼接参数，判空处理。
            builder.add(key,mapParams.get(key)==null?"":mapParams.get(key));
        }
        //建立请求表单
        Request.Builder rbuilder = new Request.Builder().url(url).post(builder.build());
        Request request = rbuilder.build();
        Call call = getInstance().build().newCall(request);
        call.enqueue(callback);
    }


    /**
     * 根据map构造MAC，为了加密并获取MAC
     */
    private void initBaseParams(Map<String, String> mapParams) {
        String appid = "001";
        String guid = UUID.randomUUID().toString();
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append(appid).append(guid);
        // The mac is computed before appid, uuid and mac are put into the map, so it covers "001",
        // the new uuid and the caller's values only.
        String mac = getMac(sbuilder, mapParams, "YOUR_MAC_SECRET_KEY");
        mapParams.put("appid","001");
        mapParams.put("uuid",guid);
        mapParams.put("mac",mac);
    }

    /**
     * mac加密获取,使用sha256加密
     */
    private String getMac(StringBuilder sbuilder, Map<String, String> mapParams, String secret) {

        // Values are appended in the map's keySet order, so the receiver has to rebuild the string
        // in the same order; for a HashMap this is not insertion order.
        for (String key : mapParams.keySet()) {
            //拼接参数，判空处理。
            sbuilder.append(mapParams.get(key)==null?"":mapParams.get(key));
        }
        // 密钥会被拼接两次后再计算MAC
        sbuilder.append(secret);
        // The secret is appended a second time here. With appid "001", uuid "u" and one value "x",
        // the hashed string is "001ux" followed by the secret twice.
        return CryptUtils.CryptSHA256(sbuilder.append(secret).toString());
    }

    /**
     * post方式提交多个文件参数，但是该方式暂时只支持单个文件提交，参数通过requesHeader进行传递
     */
    public void doPostImgHex(String url, String picname, String length, String imgHex, Callback callback) {
        // The form body is empty and only makes the request a POST; file name, length and hex data
        // travel as the three headers below.
        FormBody.Builder builder = new FormBody.Builder();
        //建立请求表单
        Request.Builder rbuilder = new Request.Builder().url(url).post(builder.build());
        rbuilder.addHeader("filename", picname)
                .addHeader("length", length)
                .addHeader("imghex", imgHex);
        Request request = rbuilder.build();
        Call call = getInstance().build().newCall(request);
        call.enqueue(callback);

    }


    //根据文件路径判断MIME类型，无法识别时使用application/octet-stream
    private String judgeType(String path) {
        // The JDK's file-name map chooses a content type from the path's extension and returns
        // null when it does not know it.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(path);
        if (type == null){
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * 根据文件路径获取文件名称的末尾10个字符
     */
    public static String  getPicNameFromPath(String picturePath){
        // Backslashes become slashes before splitting, so both separators work. split drops
        // trailing empty pieces, so "a/b/" gives "b", and "/" gives an empty array, which leaves
        // an empty name.
        String[] temp = picturePath.replaceAll("\\\\","/").split("/");
        String fileName = "";
        if(temp.length>0){
            fileName=temp[temp.length-1];
        }
        // Math.max keeps the index non-negative, so names of ten characters or fewer are returned
        // whole. For example, "holiday_photo.jpg" has 17 characters, giving substring(7) =
        // "_photo.jpg".
        return fileName.substring(Math.max(0, fileName.length()-10));
    }
}
