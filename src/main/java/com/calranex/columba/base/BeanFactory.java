/*
 * Process-wide registry that maps a class to a single instance of it. setBean stores an object
 * under its runtime class, and getBean looks one up by exact class. getBeanOrInit creates an
 * instance through the no-argument constructor when none is stored, and stores it.
 */
package com.calranex.columba.base;

import java.util.HashMap;
import java.util.Map;

public class BeanFactory {
    private static volatile BeanFactory instance;

    private volatile Map<Class<?>, Object> beanMap = new HashMap<>();

    public static BeanFactory getInstance() {
        // Double-checked locking: the volatile field lets the second check inside the lock see a
        // factory that is fully constructed.
        if (instance == null) {
            synchronized (BeanFactory.class) {
                if (instance == null) {
                    instance = new BeanFactory();
                }
            }
        }
        return instance;
    }

    private BeanFactory() {
    }

    public <T> T getBean(Class<T> cla) {
        //noinspection unchecked
        return (T) beanMap.get(cla);
    }

    public <T> void setBean(T bean) {
        // The key is the runtime class, so a bean stored as a subclass instance is not found by
        // getBean with its superclass.
        beanMap.put(bean.getClass(), bean);
    }

    public <T> T getBeanOrInit(Class<T> cla) {
        T bean = getBean(cla);

        if (bean == null) {
            try {
                bean = cla.newInstance();
                beanMap.put(cla, bean);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Reached when construction failed, for example when there is no accessible no-argument
        // constructor; the stack trace is printed first and then this exception is thrown.
        if (bean == null) throw new IllegalStateException("无法按自动生成实例");

        return bean;
    }
}
