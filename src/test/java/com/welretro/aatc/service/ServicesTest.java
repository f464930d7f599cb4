package com.welretro.aatc.service;

import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.aatc.AppHost;
import com.welretro.aatc.model.entity.ConBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's services as the screens call them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private final CmsService cms = SoapProvider.create(CmsService.class);
    private final ConService con = SoapProvider.create(ConService.class);

    @Before
    public void setUp() throws Exception {
        AppHost.pointAppAtBackend();
    }

    @Test
    public void registerThenLogInByPasswordAndBySmsCode() {
        String mobile = "13912345678";
        String code = (String) cms.GetVerifyCodeSimulation(mobile, true, "01").toBlocking().first().data;
        assertFalse(cms.CustRegister(mobile, "000000".equals(code) ? "111111" : "000000", "Pw1234", "Pw1234", "1").toBlocking().first().success);
        assertTrue(cms.CustRegister(mobile, code, "Pw1234", "Pw1234", "1").toBlocking().first().success);

        assertTrue(cms.CustLoginByPwd(mobile, "Pw1234").toBlocking().first().success);
        assertFalse(cms.CustLoginByPwd(mobile, "Wrong99").toBlocking().first().success);

        String smsCode = (String) cms.GetVerifyCodeSimulation(mobile, true, "04").toBlocking().first().data;
        ReturnValue sms = cms.CustLoginBySms(mobile, smsCode).toBlocking().first();
        assertTrue(sms.success);
        assertTrue(JsonUtils.Gson2Json(sms.data).contains(mobile));
        assertFalse(cms.CustLoginBySms(mobile, smsCode).toBlocking().first().success);
    }

    @Test
    public void searchRunsTheCallersFilterAndASaveIsReadBack() {
        List<ConBase> news = rows(con.SearchConBase("", "a.ColumnID = 0401", 0, 100).toBlocking().first());
        assertFalse(news.isEmpty());
        for (ConBase c : news) {
            assertEquals("0401", c.getColumnid());
        }

        ConBase question = new ConBase();
        question.getDeal().setAction(2);
        question.setConclass("02");
        question.setContype("01");
        question.setConstatus("01");
        question.setColumnid("0201");
        question.setContitle("大棚番茄卷叶怎么办？");
        assertTrue(con.SaveConBase("10001", JsonUtils.getJsonFromBean(question)).toBlocking().first().success);

        List<ConBase> mine = rows(con.SearchConBase("10001", "a.conclass = 02 and a.custid = 10001", 0, 100).toBlocking().first());
        ConBase saved = null;
        for (ConBase c : mine) {
            if (question.getContitle().equals(c.getContitle())) {
                saved = c;
            }
        }
        ReturnValue got = con.GetConBase("10001", saved.getConid()).toBlocking().first();
        assertEquals(question.getContitle(), JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(got.data), ConBase.class).getContitle());
    }

    private static List<ConBase> rows(ReturnValue rtv) {
        return JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtv.data), ConBase.class);
    }
}
