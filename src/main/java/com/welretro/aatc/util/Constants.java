/*
 * Holds the app's shared constants: the server address, the page, login, file and avatar URLs
 * built from it by string concatenation, two-digit string codes for statuses and types, hex color
 * strings, Shanghai region codes and search paging limits. Codes are strings, so they must be
 * compared with equals and with their leading zeros, and the same value, such as "01" or "99",
 * recurs in unrelated groups. All values are static and set at class load. IMAGE_SAVE_PATH takes
 * its timestamp then, so it names the same file for the whole process, and CHECK_VERSION_URL alone
 * is not final.
 */
package com.welretro.aatc.util;

import android.os.Environment;

import java.io.File;

public class Constants {

    // 服务器地址
    public static final String DomainName = "http://app-server.example:65100";

    public static final String TYPE = "default";

    /**
     * A compile-time constant, so code guarded by it is settled when the app is compiled; changing
     * it needs a rebuild.
     */
    public static final boolean isDebug = false;

    // 微信分享Id
    public static final String WXAPP_ID = "YOUR_WXAPP_ID";
    // 微信分享详情
    public static final String WXAPP_WEB_DETAIL = "http://app-server.example:65100/welretro/" + "#/web/index?";



    //图片保存地址与名称
    public static final String IMAGE_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "welretro" + File.separator + System.currentTimeMillis() + ".jpg";

    // ===================================================Constants===================================================

    public static final String STATUS_0 = "0";

    public static final String STATUS_1 = "1";

    // 联系客服电话

    public static final String SERVICE_PHONE = "18000000000";

    /**
     * Points to the same page as HELP_AND_SERVICE.
     */
    public static final String SERVICE_POLICY = DomainName + "/welretro/static/service_policy.html";

    public static final String IMGURL = "";

    public static final String INTERNET_ERROR = "网络异常,获取数据失败！";

    // 检查更新
    public static String CHECK_VERSION_URL = "http://203.0.113.10:55144/download/version.json";

    /**
     * Ends with a slash, so a path appended after it needs none.
     */
    public static final String API_TAG = "ws/";

    /**
     * Zero-padded two-character codes: "1" does not match "01", so compared values must keep the
     * leading zero.
     */
    public static final String TASK_STATUS_01 = "01";
    public static final String TASK_STATUS_02 = "02";
    public static final String TASK_STATUS_03 = "03";
    public static final String TASK_STATUS_04 = "04";
    public static final String TASK_STATUS_05 = "05";

    public static final String RESULT01 = "01";
    public static final String RESULT02 = "02";
    public static final String RESULT03 = "03";

    /**
     * Integer codes, not ordered by name: Create is 2, Updata_data 3 and Updata 4.
     */
    public static final int Create = 2;
    public static final int Updata = 4;
    public static final int Updata_data = 3;


    /**
     * Event statuses 01 to 04 use the same strings as the task, result and info codes.
     */
    public static final String EVENTSTATUS01 = "01";
    public static final String EVENTSTATUS02 = "02";
    public static final String EVENTSTATUS03 = "03";
    public static final String EVENTSTATUS04 = "04";

    public static final String INFO_TYPE_01 = "01";
    public static final String INFO_TYPE_02 = "02";
    public static final String INFO_TYPE_03 = "03";

    public static final String CONTYPE01 = "01";
    public static final String CONTYPE02 = "02";
    public static final String CONTYPE03 = "03";

    /**
     * Classes 01 to 05, with 99 set apart; 99 also appears in other groups here.
     */
    public static final String CONCLASS01 = "01";
    public static final String CONCLASS02 = "02";
    public static final String CONCLASS03 = "03";
    public static final String CONCLASS04 = "04";
    public static final String CONCLASS05 = "05";
    public static final String CONCLASS99 = "99";

    public static final String CONSTATUS01 = "01";
    public static final String CONSTATUS02 = "02";
    public static final String CONSTATUS99 = "99";

    public static final String CUSTSEXBM = "3"; // 保密
    public static final String CUSTSEXMAN = "1"; // 男
    public static final String CUSTSEXWOMAN = "2"; // 女

    /**
     * Colors are six-digit #RRGGBB strings with no alpha part, so they are fully opaque when
     * parsed.
     */
    public static final String MENU_COMUMN = "#d37f49";

    public static final String MENU_COMUMN_NORM = "#444444";

    public static final String APP_RED = "#f6686a";

    public static final String APP_BLUE = "#3188e7";

    public static final String APP_GRAY = "#d2d2d2";

    public static final String APP_GREEN = "#61b84d";

    // 上海市代码
    public static final String ShangHaiProvid = "310000";
    /**
     * Six-digit region codes: province 310000 and city 310100. SHANG_HAI below holds the same city
     * code.
     */
    public static final String ShangHaiCityid = "310100";
    public static final String ShangHaiProvname = "上海";
    public static final String ShangHaiCityname = "上海市";




    // ===================================================配置===================================================

    // 帮助与服务
    public static final String HELP_AND_SERVICE = DomainName + "/welretro/static/service_policy.html";

    // 隐私政策
    public static final String PRIVATE_POLICY = DomainName + "/welretro/static/private_policy.html";

    // 服务协议
    public static final String AGGREMENT_SERVICE = DomainName + "/welretro/static/server.html";

    /**
     * SERVERURL, SERVERURL_DEBUG, SERVERURL_RELEASE and localIP all hold the same address, and
     * each ends with a slash.
     */
    public static final String SERVERURL = DomainName + "/welretro/";

    public static final String SERVERURL_DEBUG = DomainName + "/welretro/";

    public static final String SERVERURL_RELEASE = DomainName + "/welretro/";



    /**
     * The attachment path is appended after the "=" as the query value.
     */
    public static final String publicimgUrl = SERVERURL + "pub/getfile.do?file.attachurl=";

    // 本地调试
    public static final String localIP = DomainName + "/welretro/";

    // 登录接口Url根路径

    public static final String Login_URL = SERVERURL + "/srvuser/CustLoginByPwd";

    // 注册接口Url根路径

    public static final String Register_URL = SERVERURL + "/srvuser/CustRegister";

    // 附件地址

    public static final String STATICSOURCE = SERVERURL + "file/";

    // 头像Url相对路径

    public static final String head_Icon_Url = "pub/downavatar.do?file.attachuuid=";

    // 评论图片Url相对路径

    public static final String comment_Icon_Url = "file/dcommentimage.do?file.attachurl=";

    // 搜索最小值

    public static final int SEARCHSTART = 0;

    // 搜索最大值

    public static final int SEARCHEND = 1000;

    // 搜索页面十条数据

    public static final int SEARCH_TEN = 10;

    // 混合栏目ID

    public static final String COLUMNID_QA = "0201";

    /**
     * Column IDs are four-digit strings; the 04xx ones share a prefix but are listed out of
     * numeric order.
     */
    public static final String COLUMNID_TRAIN = "0301";

    public static final String COLUMNID_TEST = "0402";

    public static final String COLUMNID_CONN = "0400";

    public static final String COLUMNID_TECHNO = "0403";

    public static final String COLUMNID_CROP = "0401";

    public static final String COLUMNID_CROP_PATTERN = "0404";

    // 默认头像

    public static final String head_icon = DomainName + "/welretro/static/avatar.png";

    public static final String NO_MORE_DATA = "没有更多数据了";

    public static final String ENTER_MORE = "99";

    /**
     * Media type codes run 01 to 06, with 99 as MORE, the same value as ENTER_MORE.
     */
    public static final String MEDIATYPE_MORE = "99";
    public static final String MEDIATYPE_WORD = "01";
    public static final String MEDIATYPE_IMG = "02";
    public static final String MEDIATYPE_EXCEL = "03";
    public static final String MEDIATYPE_PDF = "04";
    public static final String MEDIATYPE_PPT = "05";
    public static final String MEDIATYPE_YASUO = "06";

    public static final String MSG = "请检查网络或重新发布";
    // 评论状态
    public static final String COMMENTSTATUS01 = "01";
    public static final String COMMENTSTATUS02 = "02";
    public static final String COMMENTSTATUS03 = "03";

    /**
     * A single-digit code, unlike most groups here; COLUMNDEPT02 further down is "2".
     */
    public static final String COLUMNDEPT01 = "1";

    /**
     * Codes rise from 00 (NATIONAL) to 05 (VILLAGE) in declared order.
     */
    public static final String EXP_LEVEL_NATIONAL = "00";
    public static final String EXP_LEVEL_PROVINCIAL = "01";
    public static final String EXP_LEVEL_MUNICIPAL = "02";
    public static final String EXP_LEVEL_DISTRICT = "03";
    public static final String EXP_LEVEL_TOWN = "04";
    public static final String EXP_LEVEL_VILLAGE = "05";

    // 职称
    public static final String EXP_TITLE_NO_TITLE = "00";
    /**
     * Codes rise from 00 (NO_TITLE) to 05 (RESEARCHER) in declared order.
     */
    public static final String EXP_TITLE_PRIMARY = "01";
    public static final String EXP_TITLE_INTERMEDIATE = "02";
    public static final String EXP_TITLE_SUBS_SENIOR = "03";
    public static final String EXP_TITLE_SENIOR = "04";
    public static final String EXP_TITLE_RESEARCHER = "05";

    // 栏目发布部门
    public static final String COLUMNDEPT02 = "2";

    public static final String COMMENTTYPE01 = "01";
    public static final String COMMENTTYPE02 = "02";

    // 会员类别：1消费者（会员） 2企业
    public static final String MEMBERTYP_CUST = "1";
    public static final String MEMBERTYP_ENT = "2";

    /**
     * 消费者
     */
    public static final String PTM_CUST_MODEL_PERSON = "01";
    /**
     * 专家
     */
    public static final String PTM_CUST_MODEL_EXP = "02";
    /**
     * Third customer model, between the expert code 02 and the enterprise code 04.
     */
    public static final String PTM_CUST_MODEL_TECHNO_PERSON = "03";
    /**
     * 企业
     */
    public static final String PTM_CUST_MODEL_ENT = "04";

    //信息类型
    /**
     * 供销信息
     */
    public static final String AGRICULTURAL_SALES = "03";
    /**
     * 农事管理
     */
    public static final String AGRICULTURAL_MANAGEMENT = "04";
    /**
     * 水产养殖
     */
    public static final String AQUATIC = "05";
    /**
     * 畜牧养殖
     */
    public static final String LIVESTOCK = "06";
    /**
     * 国家级
     */
    public static final String NATIONALIZED = "07";
    /**
     * 合作社
     */
    public static final String COLLECTIVE = "08";

    //关注状态
    public static final String FOLLOW_STATUS_03 = "03";
    /**
     * Follow statuses are declared out of order, with 03 first.
     */
    public static final String FOLLOW_STATUS_01 = "01";
    public static final String FOLLOW_STATUS_02 = "02";

    /**
     * Visit types run 01 through 08, plus 99.
     */
    public static final String VISITY_TYPE_01 = "01";
    public static final String VISITY_TYPE_02 = "02";
    public static final String VISITY_TYPE_03 = "03";
    public static final String VISITY_TYPE_04 = "04";
    public static final String VISITY_TYPE_05 = "05";
    public static final String VISITY_TYPE_06 = "06";
    public static final String VISITY_TYPE_07 = "07";
    public static final String VISITY_TYPE_08 = "08";
    public static final String VISITY_TYPE_99 = "99";

    /**
     * Another 01/02 pair that reuses codes found in other groups.
     */
    public static final String RESEARCH = "01";

    public static final String PLANTING_BASE = "02";

    //区县
    public static final String HUANG_PU = "310101";

    /**
     * District codes share the 3101 prefix of the city code; they are listed by name, not in
     * numeric order, and skip some numbers.
     */
    public static final String MIN_XING = "310112";

    public static final String CHANG_NING = "310105";

    public static final String JING_AN = "310106";

    public static final String PU_TUO = "310107";

    public static final String HONG_KOU = "310109";

    public static final String YANG_PU = "310110";

    public static final String PU_DONG = "310115";

    public static final String JIN_SHAN = "310116";

    public static final String SONG_JIANG = "310117";

    public static final String QING_PU = "310118";

    public static final String FENG_XIAN = "310120";

    public static final String JIA_DING = "310114";

    public static final String BAO_SHAN = "310113";

    /**
     * The only district code here in the 31015x range.
     */
    public static final String CHONG_MING = "310151";

    public static final String XU_HUI = "310104";

    /**
     * Same value as ShangHaiCityid, the city code rather than a district.
     */
    public static final String SHANG_HAI = "310100";










}
