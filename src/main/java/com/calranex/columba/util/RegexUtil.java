/*
 * Finds @name@ placeholders, made of letters only, in a template and fills them from a Gson
 * JsonObject or from a list of form items. Both fillers replace placeholders one at a time in
 * match order and write the text null when the key or item is missing. Both can also shorten a
 * value shaped like yyyy-MM-dd HH:mm:ss to yyyy-MM-dd.
 */
package com.calranex.columba.util;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.calranex.columba.viewmodel.ActionCollection;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    public static List<String> findMatched(@NonNull String input, @NonNull String regex) {
        // Collects each whole, non-overlapping match in order; when nothing matches, the list is
        // empty.
        List<String> result = new LinkedList<>();
        Pattern pattern = Pattern.compile(regex);//用正则表达式生成一个模式对象
        Matcher matcher = pattern.matcher(input);//用模式对象生成一个matcher对象
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    /**
     * 查询被@xxxx@包围的字母[a-z|A-Z]
     *
     * @param regexStr 目标字符串
     * @return @号中间的数组
     */
    public static List<String> findDoubleAt(String regexStr) {
        List<String> list = new ArrayList<>();
        // Matches do not overlap: in @ab@cd@ only @ab@ is found, so only ab is returned.
        for (String s : findMatched(regexStr, "@[a-zA-Z]+@")) {
            String indux = s.replace("@", "");
            list.add(indux);
        }
        return list;
    }

    /**
     * @param shortenDate 是否缩略日期字符串
     */
    public static String formatRegDoubleAt(String regexStr, JsonObject bean, boolean shortenDate) {
        String value = regexStr;
        for (String s : findMatched(regexStr, "@[a-zA-Z]+@")) {
            String indux = s.replace("@", "");
            // A missing key or a JSON null becomes the text null. Example: @name@ is @age@ with
            // only name set to Al gives Al is null.
            String asString = bean.has(indux) && !bean.get(indux).isJsonNull() ? bean.get(indux).getAsString() : "null";
            if (shortenDate && Pattern.matches("[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2}", asString)) {
                asString = Utils.dateToString(Utils.stringToDate(asString), "yyyy-MM-dd");
            }
            // replaceFirst hits the leftmost placeholder still left in value, and quoteReplacement
            // keeps any $ or backslash in the value literal.
            value = value.replaceFirst("@[a-zA-Z]+@", Matcher.quoteReplacement(asString));
        }
        return value;
    }

    public static String formatRegDoubleAt(String regexStr, List<ItemVM> list, boolean shortenDate) {
        String value = regexStr;
        // from marks where the next placeholder search starts, so text already inserted is never
        // rescanned.
        int from = 0;
        for (String s : findMatched(regexStr, "@[a-zA-Z]+@")) {
            String indux = s.replace("@", "");
            ItemVM itemVM = ActionCollection.getItemVmByDataIndex(list, indux);
            String content = itemVM != null ? itemVM.bean.get().content : "null";
            Matcher placeholder = Pattern.compile("@[a-zA-Z]+@").matcher(value);
            placeholder.find(from);
            from = placeholder.end();
            // An item that is found but has null content keeps its placeholder, and from has
            // already moved past it.
            if (null != content) {
                if (shortenDate && Pattern.matches("[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2}", content)) {
                    content = Utils.dateToString(Utils.stringToDate(content), "yyyy-MM-dd");
                }
                if (null != content) {
                    value = value.substring(0, placeholder.start()) + content + value.substring(placeholder.end());
                    // Example: @a@-@b@ with a set to x and no item for b: value becomes x-@b@ and
                    // from becomes 1, then @b@ at 2 to 5 turns into null, giving x-null.
                    from = placeholder.start() + content.length();
                }
            }
        }
        return value;
    }

}
