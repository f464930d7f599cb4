package com.calranex.seed.utils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers behind the BaseBean hooks. Properties are given as "label:field"; a value is read from
 * the bean's declared field of that name (or, failing that, from a superclass).
 */
public class ToolUtils {

    public static String GetNewLines() {
        return "\n";
    }

    public static boolean StringIsEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /** True when a combo box value means "nothing chosen": empty, "0" or "-1". */
    public static boolean CheckComboValue(String value) {
        return StringIsEmpty(value) || "0".equals(value.trim()) || "-1".equals(value.trim());
    }

    /** The date beans use for "not set": 1900-01-01 00:00:00. */
    public static Date GetMinDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar.getTime();
    }

    public static Date GetNowDate() {
        return new Date();
    }

    /** One "label(field): value" line per property. */
    public static String DebugProperty(Object bean, String[] properties) {
        StringBuilder sb = new StringBuilder();
        if (bean == null || properties == null) {
            return sb.toString();
        }
        for (String property : properties) {
            String[] parts = splitProperty(property);
            sb.append(parts[0]).append('(').append(parts[1]).append("): ")
                    .append(format(readField(bean, parts[1]))).append(GetNewLines());
        }
        return sb.toString();
    }

    /**
     * One "label: old -> new" line per property whose value differs between oldBean and newBean.
     * An empty result means the beans agree on every listed property.
     */
    public static String CompareProperty(Object oldBean, Object newBean, String[] properties) {
        StringBuilder sb = new StringBuilder();
        if (properties == null) {
            return sb.toString();
        }
        for (String property : properties) {
            String[] parts = splitProperty(property);
            String oldValue = format(oldBean == null ? null : readField(oldBean, parts[1]));
            String newValue = format(newBean == null ? null : readField(newBean, parts[1]));
            if (!oldValue.equals(newValue)) {
                sb.append(parts[0]).append(": ").append(oldValue).append(" -> ").append(newValue).append(GetNewLines());
            }
        }
        return sb.toString();
    }

    private static String[] splitProperty(String property) {
        int i = property.indexOf(':');
        return i < 0 ? new String[]{property, property} : new String[]{property.substring(0, i), property.substring(i + 1)};
    }

    private static Object readField(Object bean, String name) {
        Class<?> c = bean.getClass();
        while (c != null && c != Object.class) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(bean);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    private static String format(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format((Date) value);
        }
        return String.valueOf(value);
    }
}
