/*
 * Sets up an in-memory backend for the columba library and registers it. configure loads
 * example.json into Actions.data and Actions.records, pads the records, and hands the Actions
 * class, form screen, review configs, menu entrance and HTML loader to the library's setters. The
 * Actions fields all read and write the shared static records list, and two of them read data, so
 * configure must run before the library calls any of them. serve starts a local HttpServer whose
 * answers depend on verCode and whose request paths go into served. The start test drives every
 * job once through ExampleRun.all.
 */
package com.calranex.columba.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.model.ReviewConfig;
import com.calranex.columba.model.Search;
import com.calranex.columba.model.Submit;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.menu.MenuGroup;
import com.calranex.columba.util.view.niceSpinner.PmBin;
import com.calranex.columba.view.BaseFormActivity;
import com.calranex.columba.view.HtmlActivity;
import com.calranex.columba.view.ReviewActivity;
import com.calranex.columba.viewmodel.BaseFormVM;
import com.calranex.columba.viewmodel.ReviewItemVM;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func2;

/**
 * A calling app's part for the columba library: its form screen, its actions (looked up by name),
 * its review configs, form lines and choices (example.json), its menu entrance and its HTML loader,
 * and the version file and package it serves on 127.0.0.1. The run (ExampleRun) starts each of the
 * library's jobs with them and prints what each screen shows.
 * Run it with: mvn -B -ntp test -Dtest=ColumbaExample
 */
@RunWith(RobolectricTestRunner.class)
public class ColumbaExample {

    /** The example's form screen; the library fills it from the builder's extras. */
    public static class FormActivity extends BaseFormActivity {
        @Override
        protected BaseFormVM onCreateFormVM(String viewModelName, String formBean, String loadCommand, String code) {
            // Passes each argument straight to a plain BaseFormVM, so the example adds no form
            // behaviour of its own.
            return new BaseFormVM(this, viewModelName, formBean, loadCommand, code);
        }
    }

    /** The example's actions, found by field name. Its records are kept in memory. */
    public static class Actions {
        /**
         * Set by configure. getFormLines and getPm read its forms and pm objects, so calling
         * either before configure ends in a NullPointerException.
         */
        static JsonObject data;
        /**
         * Store for Search, Get, Save and the HTML loader. Save puts the newest record at index 0,
         * which is why callers read records.get(0) after a save.
         */
        public static final List<JsonObject> records = new ArrayList<>();

        /**
         * Looks up forms[name], where name is the second value of the inner pair, and hands the
         * parsed FormLine list to the callback at once. A name missing from forms ends in a
         * NullPointerException.
         */
        public static final ReplyCommand<Pair<Pair<BaseActivity, String>, Action1<List<FormLine>>>> getFormLines = new ReplyCommand<>(p ->
                p.second.call(JsonUtils.getArrayFromJson(data.getAsJsonObject("forms").get(p.first.second).toString(), FormLine.class)));

        /**
         * Same lookup under pm, giving the PmBin choices for a named list.
         */
        public static final ReplyCommand<Pair<Pair<BaseActivity, String>, Action1<List<PmBin>>>> getPm = new ReplyCommand<>(p ->
                p.second.call(JsonUtils.getArrayFromJson(data.getAsJsonObject("pm").get(p.first.second).toString(), PmBin.class)));

        /** Conditions of the form "col like '%x%'" or "col = 'x'", joined by " and ". */
        public static final ReplyCommand<Search<List<JsonObject>>> Search = new ReplyCommand<>(search ->
                Momo.service(search.mContextWR.get(), Observable.fromCallable(() -> {
                    List<JsonObject> found = new ArrayList<>();
                    // Scans in store order, so results keep Save's newest-first order.
                    for (JsonObject record : records) {
                        if (matches(record, search.getSearch())) {
                            found.add(record);
                        }
                    }
                    // Start is taken as 1-based and end as inclusive, and both are clamped to the
                    // match count. For example, 25 matches with start 21 and end 40 give
                    // subList(20, 25), the last five; a start past the count gives an empty page.
                    // The result is a new list rather than a view of found.
                    return new ArrayList<>(found.subList(Math.min(search.getStart() - 1, found.size()), Math.min(search.getEnd(), found.size())));
                }), search.dataList::set));

        /**
         * Replaces the bean in search.dataList with the first record sharing its tranid. If no
         * record matches, first() emits an error instead of a value.
         */
        public static final ReplyCommand<Search<JsonObject>> Get = new ReplyCommand<>(search ->
                Momo.service(search.mContextWR.get(), Observable.from(records)
                        .filter(r -> r.get("tranid").equals(search.dataList.get().get("tranid"))).first(), search.dataList::set));

        public static final ReplyCommand<Submit> Save = new ReplyCommand<>(submit ->
                Momo.service(submit.mContext.get(), Observable.fromCallable(() -> {
                    JsonObject record = submit.toJsonObject(submit.action);
                    // Removing by tranid before adding keeps one entry per tranid when an edited
                    // record is saved again.
                    records.removeIf(r -> r.get("tranid").equals(record.get("tranid")));
                    if (!record.has("tranid")) {
                        // The tranid is computed after removal from the store size, so with 25
                        // records a new one gets "26".
                        record.addProperty("tranid", String.valueOf(records.size() + 1));
                    }
                    // Inserted at the front so the latest save is always records.get(0).
                    records.add(0, record);
                    return record;
                }), record -> {
                    // This runs in the success callback, after the record is stored. The title
                    // must be present or getAsString fails. The caller that started this screen
                    // receives RESULT_OK.
                    submit.mContext.get().umi.makeToast("已保存：" + record.get("title").getAsString());
                    submit.mContext.get().setResult(Activity.RESULT_OK);
                    submit.mContext.get().finish();
                }));

        /** The attachment uploader named by the form's fileConfig. */
        public static final Func2<String, byte[], Observable<ReturnValue<JsonObject>>> upload = (name, bytes) -> Observable.fromCallable(() -> {
            // Stores nothing. It reports success with an empty id, the given name, a files/ URL
            // built from that name, and the byte count.
            ReturnValue<JsonObject> rtv = new ReturnValue<>();
            rtv.success = true;
            rtv.data = new JsonObject();
            rtv.data.addProperty("id", "");
            rtv.data.addProperty("name", name);
            rtv.data.addProperty("url", "files/" + name);
            rtv.data.addProperty("size", bytes.length);
            return rtv;
        });

        /** Opens a visit's detail with the library's view form, plus its edit buttons. */
        public static final Action2<BaseActivity, JsonObject> openVisit = (activity, bean) -> {
            // Uses config 1301, which comes from the review array that configure registers, and
            // shows the bean on that config's first page.
            ReviewConfig config = MomoConfigurator.Config.ReviewConfigMap.get(1301);
            ReviewItemVM.prepareBuilder(activity, config, config.pages.get(0), bean)
                    .addBtn("LazyForm_GoEdit", "修改")
                    .addBtn("LazyForm_GoEditSubmit", "修改并提交")
                    .go();
        };

        private static boolean matches(JsonObject record, String search) {
            // Each condition is a word, then like or =, then a single-quoted value with no inner
            // quote. Text between conditions, such as " and ", is skipped by find.
            Matcher m = Pattern.compile("(\\w+) (like|=) '([^']*)'").matcher(search);
            while (m.find()) {
                // A missing column counts as empty text, so a like with a non-empty value, or an =
                // with any other value, rejects that record.
                String value = record.has(m.group(1)) ? record.get(m.group(1)).getAsString() : "";
                // Every % is stripped, so '%x%', 'x%' and '%x' all mean "contains x"; the position
                // of the wildcard is ignored.
                String wanted = m.group(3).replace("%", "");
                // All conditions must hold, and the first failing one ends the scan.
                if (m.group(2).equals("like") ? !value.contains(wanted) : !value.equals(wanted)) {
                    return false;
                }
            }
            // A search with no recognizable condition, including an empty string, matches every
            // record.
            return true;
        }
    }

    /** The configuration a calling app makes at its start; the version file is served on base. */
    public static void configure(String base) {
        // The \A delimiter makes next() return the whole resource as one string.
        Actions.data = JsonUtils.getBeanFromJson(new Scanner(ColumbaExample.class.getResourceAsStream("example.json"), "UTF-8").useDelimiter("\\A").next(), JsonObject.class);
        // Clearing first means each call starts from the file's records, dropping saves made by an
        // earlier run in the same JVM.
        Actions.records.clear();
        Actions.records.addAll(JsonUtils.getArrayFromJson(Actions.data.get("records").toString(), JsonObject.class));
        // Clones records.get(1), so the file must hold at least two records. Copies get tranids 3
        // to 25, 23 in all; the tests expect 25 records in total, more than one 20-row page.
        for (int i = 3; i <= 25; i++) {
            JsonObject visit = JsonUtils.lowCopy(Actions.records.get(1), JsonObject.class);
            visit.addProperty("tranid", String.valueOf(i));
            visit.addProperty("title", "电话回访 " + i);
            Actions.records.add(visit);
        }
        // The library reaches the Actions fields by name through actionClasses. updateJsonUrl and
        // updateAPKName give the update job its version file and its package name on external
        // storage.
        MomoConfigurator.getInstance().server(base).apiTag("api/")
                .actionClasses(Actions.class)
                .formActivity(FormActivity.class)
                .reviewConfig(JsonUtils.getArrayFromJson(Actions.data.get("review").toString(), ReviewConfig.class))
                .updateJsonUrl(base + "version.json")
                .updateAPKName("columba-example.apk");
        // Menu items open ReviewActivity with their id under MENU_ID, the same extra that
        // ExampleRun.menu sets.
        MenuGroup.setMenuEntrance((activity, id) -> {
            Bundle menu = new Bundle();
            menu.putInt("MENU_ID", id);
            activity.umi.jumpTo(ReviewActivity.class, menu);
        });
        // Renders the first record whose key.first field equals key.second as a page showing its
        // title and url/method.
        HtmlActivity.setHtmlLoader((key, url, method) -> Observable.from(Actions.records)
                .filter(r -> r.get(key.first).getAsString().equals(key.second)).first()
                .map(r -> "<html><body><h1>" + r.get("title").getAsString() + "</h1><p>" + url + "/" + method + "</p></body></html>"));
    }

    /** The version that the served version file names. */
    public static int verCode;

    /** The paths asked of the server, in order. */
    public static final List<String> served = new ArrayList<>();

    /** Serves the version file and the package on 127.0.0.1; returns the base URL. */
    public static String serve(String apkFile) throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the base URL, so each
        // ExampleRun gets its own server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Recorded before answering, so the update job can check the order of requests.
            served.add(path);
            // The answer is chosen by path suffix. .html gives a fixed page, .json gives the
            // version file, and anything else gives the bytes of apkFile. The version file uses
            // verCode as its code and verCode + ".0" as its name (3 gives "3" and "3.0"), and
            // points apkUrl at /app.apk on this server's port.
            byte[] body = path.endsWith(".html") ? "<html><body>走访帮助</body></html>".getBytes("UTF-8") : path.endsWith(".json")
                    ? ("{\"verCode\":\"" + verCode + "\",\"verName\":\"" + verCode + ".0\",\"verInfo\":\"新版走访表单\",\"apkUrl\":\"http://127.0.0.1:"
                    + exchange.getLocalAddress().getPort() + "/app.apk\"}").getBytes("UTF-8")
                    : Files.readAllBytes(Paths.get(apkFile));
            // The body length is sent up front, so the body has to be written in full before
            // close.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void start() throws Exception {
        // Asserts nothing itself; it fails only when a helper such as press throws.
        new ExampleRun().all();
    }
}
