/*
 * Extracts a SOAP response payload by taking the text between the first <return> and the last
 * </return> and turning escaped angle brackets back; a body lacking either tag yields null.
 */
package com.calranex.columba.base.retrofit.soap;

import com.calranex.columba.util.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 自定义XML，类似Json Converter
 */
public final class XMLJoConverter implements Converter<ResponseBody, String> {

    @Override
    public String convert(ResponseBody value) throws IOException {
        String xml = value.string();
        String rtv = null;
        if (xml.contains("<return>") && xml.contains("</return>")) {
            int sPos = xml.indexOf("<return>");
            int ePos = xml.lastIndexOf("</return>");
            // E.g. <r><return>&lt;a&gt;1&lt;/a&gt;</return></r> gives <a>1</a>; other entities
            // such as &amp; stay as they are.
            rtv = xml.substring("<return>".length() + sPos, ePos);
            // &gt; is unescaped only when &lt; also occurs.
            if (rtv.contains("&lt;")) {//把转义的&lt;&gt;转回<>
                rtv = rtv.replace("&lt;", "<");
                rtv = rtv.replace("&gt;", ">");
            }
            Utils.mPrint(rtv);
        }
        return rtv;
    }
}
