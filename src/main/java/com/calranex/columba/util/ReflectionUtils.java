/*
 * Reflection helpers for reading public fields by class or by class name, forcing a new value into
 * a declared field even when it is final, and unwrapping a generic type to its innermost first
 * argument. The name-based getField passes its work to the Class-based one, and getStaticField
 * calls the name-based one with a null target. Read failures give null instead of throwing.
 */
package com.calranex.columba.util;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectionUtils {
    /**
     * Class.getField sees only public fields, inherited ones included. A missing field gives null
     * silently; other failures are printed and also give null. Because the cast is unchecked, a
     * wrong T shows up as a ClassCastException at the caller.
     */
    public static <T> T getField(Class<?> classToGo, String fieldName, Object obj) {
        T value = null;
        if (!TextUtils.isEmpty(fieldName) && classToGo != null) {
            try {
                Field field = classToGo.getField(fieldName);
                value = (T) field.get(obj);
            } catch (NoSuchFieldException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static <T> T getField(String className, String fieldName, Object obj) {
        T value = null;
        if (!TextUtils.isEmpty(className)) {
            try {
                // An unknown class name is printed and gives null.
                Class classToGo = Class.forName(className);
                value = getField(classToGo, fieldName, obj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static <T> T getStaticField(String className, String fieldName) {
        // A null target works only for static fields; an instance field makes field.get throw
        // NullPointerException, which the Class-based getField prints and turns into null.
        return getField(className, fieldName, null);
    }


    /**
     * 通过反射，修改final属性的值
     */
    public static void modifyFinalField(Object object, String fieldName,
                                        Object newFieldValue) throws Exception {
        // getDeclaredField searches only the object's own runtime class, not its superclasses.
        Field field = object.getClass().getDeclaredField(fieldName);
        Field modifiers;
        try {
            // Looks up the modifiers field first and falls back to accessFlags when it is absent.
            modifiers = Field.class.getDeclaredField("modifiers");
        } catch (NoSuchFieldException e) {
            modifiers = Field.class.getDeclaredField("accessFlags");
        }
        modifiers.setAccessible(true);

        // Clears only the FINAL bit so that the later set is not refused as a write to a final
        // field.
        modifiers.setInt(field, field.getModifiers() & ~Modifier.FINAL);

        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        field.set(object, newFieldValue);
    }

    /**
     * 获取最内层的type,如果是参数化类型,则递归获取其第一个类型参数
     */
    private static Type getInnestType(Type type) {
        // Example: List<Map<String,Integer>> unwraps to Map<String,Integer> and then to String; a
        // plain Class comes back unchanged.
        Type innestType = type;
        if (type instanceof ParameterizedType) {
            innestType = ((ParameterizedType) type).getActualTypeArguments()[0];
            innestType = getInnestType(innestType);
        }
        return innestType;
    }


}
