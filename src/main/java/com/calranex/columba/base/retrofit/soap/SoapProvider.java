/*
 * Turns calls on an annotated interface into SOAP requests through a dynamic proxy: create wraps
 * the interface, each call resolves the URL, namespace and operation name from annotations, and
 * resolveParameter builds the body lines before SoapService posts the envelope. Body lines come
 * from the static BASE_PARAMETERS map, walked in insertion order, with resolveVariable emitting
 * the method's own annotated arguments at the variableHere marker or after all common parameters.
 * While building the lines it accumulates raw values, appends the secret set by key, and emits a
 * hash of that string as the mac element. The static setters configure state shared by every
 * proxy, so they must run before requests are made.
 */
package com.calranex.columba.base.retrofit.soap;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.calranex.columba.base.retrofit.RetrofitProvider;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.Utils;
import com.calranex.seed.utils.CryptUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.functions.Func0;

/**
 * okhttp->retrofit->soap
 * soap调用提供，soap调用限制：
 * 1) 只能用于标准soap结构，本质是xml结构
 * 2) 只能用于Observable固定包装类型
 */
public class SoapProvider {

    public static final String META_PARAMETERS = "SOAP_META_PARAMETERS";

    /**
     * Four placeholders: namespace URI, operation name, the pre-formatted parameter lines, and the
     * operation name again for the closing tag.
     */
    private static final String XML_PROTOTYPE = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:app=\"%s\">\n" +
            "   <soapenv:Header/>\n" +
            "   <soapenv:Body>\n" +
            "      <app:%s>\n" +
            "%s\n" +
            "      </app:%s>\n" +
            "   </soapenv:Body>\n" +
            "</soapenv:Envelope>";

    /**
     * Element name, value, element name; e.g. userId and u1 give <userId>u1</userId> indented
     * under the operation element.
     */
    private static final String paramLine = "         <%s>%s</%s>\n";

    /**
     * Shared by every proxy; LinkedHashMap keeps insertion order, which decides both element order
     * and the order values enter the mac input. Values are a String, a Func0<String>, or one of
     * the flag strings below.
     */
    private static Map<String, Object> BASE_PARAMETERS;//公共参数
    /**
     * Sentinels compared with equals in resolveParameter: FLAG_RANDOM is stored as a value, while
     * FLAG_VARIABLE and FLAG_MAC are stored as keys.
     */
    private static final String FLAG_RANDOM = "SOAP_FLAG_RANDOM_EMMMMM";
    private static final String FLAG_VARIABLE = "SOAP_FLAG_VARIABLE_EMMMMM";
    private static final String FLAG_MAC = "SOAP_FLAG_MAC_EMMMMM";
    /**
     * Appended to the accumulated values just before hashing; when null the hash covers the values
     * alone.
     */
    private static String macSecret;//mac密钥

    static {
        BASE_PARAMETERS = new LinkedHashMap<>();
    }

    /**
     * @param key   参数名
     * @param value 参数值
     */
    public static void addBaseParameter(String key, String value) {
        // Putting an existing key again replaces its value but keeps its original position in the
        // order.
        BASE_PARAMETERS.put(key, value);
    }

    /**
     * 每次请求前动态生成请求值
     *
     * @param key  参数名，如：access_token
     * @param func 参数值动态获取
     */
    public static void addBaseParameter(String key, Func0<String> func) {
        // func.call() runs on every request, so the value can differ between calls, e.g. a
        // refreshed token.
        BASE_PARAMETERS.put(key, func);
    }

    /**
     * 生成UUID作为随机参数值
     *
     * @param key 参数名
     */
    public static void addRandomParameter(String key) {
        // Each request gets a fresh UUID under this key, and that UUID also feeds the mac input.
        BASE_PARAMETERS.put(key, FLAG_RANDOM);
    }

    /**
     * 标注可变参数插入位置
     */
    public static void variableHere() {
        // Without this marker the method arguments are appended after all common parameters.
        BASE_PARAMETERS.put(FLAG_VARIABLE, FLAG_VARIABLE);
    }

    /**
     * 标注mac参数插入位置
     *
     * @param key mac参数名
     */
    public static void macHere(String key) {
        // key becomes the element name of the mac line; without this call the mac is appended last
        // under the name mac. Values placed after this marker are not covered by the hash.
        BASE_PARAMETERS.put(FLAG_MAC, key);
    }

    /**
     * @param key MAC加密密钥
     */
    public static void key(String key) {
        macSecret = key;
    }

    public static <T> T create(Class<T> clazz) {
        // Defaults to including the common parameters and the mac.
        return create(clazz, true);
    }

    public static <T> T create(final Class<T> clazz, final boolean securityParm) {
        // Every invocation re-reads the annotations and rebuilds the XML; nothing is cached per
        // method.
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Precondition: the interface carries @SoapNameSpace.
                String nameSpace = clazz.getAnnotation(SoapNameSpace.class).value();
                // An argument marked @SoapUrl wins; if no parameter has it or its value is null,
                // the interface-level @SoapUrl is used.
                String methodUrl = (String) getValueFromParam(method, args, SoapUrl.class, null);
                if (null == methodUrl) {
                    if (clazz.isAnnotationPresent(SoapUrl.class)) {
                        methodUrl = clazz.getAnnotation(SoapUrl.class).value();
                    } else {
                        throw new IllegalArgumentException("未定义URL：SoapUrl not present");
                    }
                }
                // Name priority: @SoapMethod on the method, then @WebMethod on the method (an
                // empty value falls back to the Java name for both), then an argument marked
                // @SoapMethod, then the Java method name.
                String methodName;
                if (method.isAnnotationPresent(SoapMethod.class)) {//方法指定SoapMethod value
                    methodName = method.getAnnotation(SoapMethod.class).value();
                    methodName = TextUtils.isEmpty(methodName) ? method.getName() : methodName;
                } else if (method.isAnnotationPresent(WebMethod.class)) {//属于标准Soap
                    methodName = method.getAnnotation(WebMethod.class).value();
                    methodName = TextUtils.isEmpty(methodName) ? method.getName() : methodName;
                } else {//方法没有指定SoapMethod value,看参数中是否由SoapMethod value
                    methodName = (String) getValueFromParam(method, args, SoapMethod.class, null);
                    if (null == methodName) {//参数也没有指定SoapMethod value,直接用方法名字
                        methodName = method.getName();
                    }
                }
                // The operation name fills both the opening and the closing tag.
                String xmlBody = String.format(XML_PROTOTYPE, nameSpace, methodName, resolveParameter(method, args, securityParm), methodName);//Soap XML

                Utils.mPrint(xmlBody);
                // Checked after the XML is built, so errors thrown while resolving parameters
                // surface before this one.
                if (!method.getReturnType().equals(Observable.class))
                    throw new IllegalArgumentException("方法返回值需要用Observable包装:Observable<...>");
                Type type = method.getGenericReturnType();
                try {
                    // A raw Observable has no ParameterizedType, so the cast fails and is reported
                    // with the same message as a wrong return type.
                    final Type innerType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // Observable<String> receives the response text untouched; any other element
                    // type is parsed from that text as JSON into innerType, and a null text maps
                    // to null.
                    return innerType != null ? innerType == String.class ?
                            //String类型返回对象，例如不用处理Soap返回xml直接解析String获得原生返回Json
                            RetrofitProvider.getInstance().create(SoapService.class).getRtvInEnvelope(methodUrl, xmlBody) :
                            RetrofitProvider.getInstance().create(SoapService.class).getRtvInEnvelope(methodUrl, xmlBody)
                                    .map(s -> {
                                        if (null != s) {
                                            Log.i("aaa", "result==>: " + s);
                                            return JsonUtils.getBeanFromJson(s, innerType);
                                        } else {
                                            return null;
                                        }
                                    }) : null;
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("方法返回值需要用Observable包装:Observable<...>");
                }
            }
        });
    }

    //method中需要指定的注解参数
    private static Object getValueFromParam(Method method, Object[] args, Class annoClass, String warningMsg) {
        // Scans parameters in declaration order and returns the argument of the first one carrying
        // annoClass; that argument may itself be null.
        for (int i = 0; i < method.getParameterAnnotations().length; i++) {
            for (Annotation annotation : method.getParameterAnnotations()[i]) {
                if (annotation.annotationType().equals(annoClass)) {
                    return args[i];
                }
            }
        }
        // Both callers pass null, so a missing annotation yields null rather than an exception.
        if (!TextUtils.isEmpty(warningMsg)) {
            throw new IllegalArgumentException(warningMsg);
        }
        return null;
    }

    private static String resolveParameter(Method method, Object[] args, boolean securityParm) {
        StringBuilder paraBuilderXML = new StringBuilder();
        StringBuilder paraBuilderValue = null;
        // Track whether the markers were met, so the arguments and the mac are still emitted once
        // when they were not.
        boolean variableInserted = false;
        boolean macInserted = false;

        //有公共参数时按插入顺序拼接，同时累计用于mac计算的值
        if (securityParm && BASE_PARAMETERS.size() > 0) {
            // Only created when common parameters are used; a null builder tells resolveVariable
            // to skip mac accumulation.
            paraBuilderValue = new StringBuilder();
            for (String k : BASE_PARAMETERS.keySet()) {
                if (FLAG_RANDOM.equals(BASE_PARAMETERS.get(k))) {
                    String v = UUID.randomUUID().toString();
                    paraBuilderXML.append(String.format(paramLine, k, v, k));
                    paraBuilderValue.append(v);
                } else if (FLAG_VARIABLE.equals(k)) {
                    // Method arguments are emitted at the marker's position, and their raw values
                    // join the mac input in the same order.
                    resolveVariable(method, args, paraBuilderXML, paraBuilderValue);
                    variableInserted = true;
                } else if (FLAG_MAC.equals(k)) {
                    // The map value under FLAG_MAC is the element name given to macHere.
                    String mac = (String) BASE_PARAMETERS.get(FLAG_MAC);
                    if (null != macSecret) {
                        // Worked example: appId=a1, a random nonce N, variableHere,
                        // macHere("sign"), key("k") and a userId argument u1 give lines appId,
                        // nonce, userId, then sign holding CryptSHA256 of "a1" + N + "u1" + "k".
                        paraBuilderValue.append(macSecret);
                    }
                    paraBuilderXML.append(String.format(paramLine, mac, CryptUtils.CryptSHA256(paraBuilderValue.toString()), mac));
                    macInserted = true;
                } else {
                    String v;
                    // Func0 values are resolved now, once per request; any other stored type fails
                    // the whole call.
                    if (BASE_PARAMETERS.get(k) instanceof String) {
                        v = (String) BASE_PARAMETERS.get(k);
                    } else if (BASE_PARAMETERS.get(k) instanceof Func0) {
                        v = ((Func0<String>) BASE_PARAMETERS.get(k)).call();
                    } else {
                        throw new IllegalArgumentException("无效的通用参数类型，只支持静态方式【String】或动态获取方式【Func0<String>】");
                    }
                    paraBuilderXML.append(String.format(paramLine, k, v, k));
                    paraBuilderValue.append(v);
                }
            }
        }

        // Runs when common parameters are off, empty, or lack the variableHere marker;
        // paraBuilderValue is null in the first two cases.
        if (!variableInserted) {
            resolveVariable(method, args, paraBuilderXML, paraBuilderValue);
        }

        // Falls back to a trailing element literally named mac when macHere was not called.
        if (!macInserted && securityParm && BASE_PARAMETERS.size() > 0 && null != paraBuilderValue) {
            if (null != macSecret) {
                paraBuilderValue.append(macSecret);
            }
            paraBuilderXML.append(String.format(paramLine, "mac", CryptUtils.CryptSHA256(paraBuilderValue.toString()), "mac"));//SHA256(xx,key)
        }
        return paraBuilderXML.toString();
    }

    //处理方法变量参数
    private static void resolveVariable(Method method, Object[] args, StringBuilder paraBuilderXML, StringBuilder paraBuilderValue) {
        String paramName, paramValueXML, paramValue;
        // i is the position of the parameter whose annotations are being read.
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        //处理WebService方法变量参数
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] parameterAnnotation = parameterAnnotations[i];
            for (Annotation annotation : parameterAnnotation) {
                // Only the first of SoapParam, WebParam or SoapParamDynamic on a parameter counts
                // (break below); parameters carrying only other annotations, such as @SoapUrl or
                // @SoapMethod, are left out of the body.
                if (annotation instanceof SoapParam || annotation instanceof WebParam || annotation instanceof SoapParamDynamic) {
                    if (annotation instanceof SoapParam) {
                        paramName = ((SoapParam) annotation).value();
                        paramName = TextUtils.isEmpty(paramName) ? ((SoapParam) annotation).name() : paramName;
                    } else if (annotation instanceof WebParam) {
                        paramName = ((WebParam) annotation).value();
                        paramName = TextUtils.isEmpty(paramName) ? ((WebParam) annotation).name() : paramName;
                    } else {//Pair<String, String>
                        // Dynamic parameters take the element name from the runtime Pair, escaped
                        // when Utils.needXmlSymbolFormat says so.
                        Pair<String, String> p = (Pair<String, String>) args[i];
                        paramName = p.first;
                        if (null != paramName && Utils.needXmlSymbolFormat(paramName)) {
                            paramName = Utils.xmlSymbolFormat(paramName);
                        }
                    }

                    // Reset per parameter; it stays null unless the value needed escaping, and
                    // only the XML line uses it.
                    paramValueXML = null;
                    if (annotation instanceof SoapParamDynamic) {//动态参数
                        Pair<String, String> p = (Pair<String, String>) args[i];
                        paramValue = p.second;
                        if (null != paramValue && Utils.needXmlSymbolFormat(paramValue)) {
                            paramValueXML = Utils.xmlSymbolFormat(paramValue);
                        }
                    } else {//非动态参数
                        // The argument's runtime class is read, so the argument must be non-null;
                        // byte arrays are written as Base64 text.
                        if (args[i].getClass() == byte[].class) {//byte[]进行base64转码
                            byte[] v = (byte[]) args[i];
                            paramValue = new String(Base64.encode(v, Base64.DEFAULT));
                        } else if (args[i].getClass() == String.class) {//String
                            // Strings are escaped for the XML line only; the mac input gets the
                            // raw text.
                            paramValue = (String) args[i];
                            if (Utils.needXmlSymbolFormat(paramValue)) {
                                paramValueXML = Utils.xmlSymbolFormat(paramValue);
                            }
                        } else {//bean
                            // Any other object is serialized to JSON and written as the element
                            // text with no escaping step.
                            paramValue = JsonUtils.getJsonFromBean(args[i]);
                        }
                    }
                    // Utils.getString receives the escaped form, possibly null, and the raw value.
                    paraBuilderXML.append(String.format(paramLine, paramName, Utils.getString(paramValueXML, paramValue), paramName));
                    if (null != paraBuilderValue && args[i].getClass() != byte[].class) {//byte[]参数不参与mac计算
                        paraBuilderValue.append(paramValue);
                    }
                    break;
                }
            }
        }
    }
}
