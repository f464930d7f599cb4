// Stand-in for MVVMLight (com.kelin.mvvmlight:library), which no served registry has.
package com.kelin.mvvmlight.messenger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A process-wide message bus. Recipients register an action under a token (any object compared
 * with equals, or null for "no token") and optionally a message class. send(message, token) runs
 * every action registered under that token whose class accepts the message; sendNoMsg(token) runs
 * the actions registered without a message class. Recipients are held weakly and dropped by
 * unregister.
 */
public class Messenger {

    private static volatile Messenger defaultInstance;

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /** Replaces the default instance, as the library allows for tests. */
    public static void overrideDefault(Messenger newMessenger) {
        defaultInstance = newMessenger;
    }

    public static void reset() {
        defaultInstance = null;
    }

    private static class Registration {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> messageClass;
        final boolean receiveDerived;
        final Action0 action0;
        final Action1<Object> action1;

        Registration(Object recipient, Object token, Class<?> messageClass, boolean receiveDerived, Action0 action0, Action1<Object> action1) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.messageClass = messageClass;
            this.receiveDerived = receiveDerived;
            this.action0 = action0;
            this.action1 = action1;
        }

        boolean tokenMatches(Object t) {
            return token == null ? t == null : token.equals(t);
        }

        boolean accepts(Object message) {
            if (messageClass == null || action1 == null) return false;
            if (message == null) return true;
            Class<?> boxed = box(messageClass);
            // Both branches accept subclasses, so receiveDerived changes nothing in this stub,
            // unlike the library, whose strict registrations take only messages of exactly the
            // registered class.
            return receiveDerived ? boxed.isInstance(message) : (boxed == message.getClass() || boxed.isInstance(message));
        }
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return c;
    }

    private final List<Registration> registrations = new ArrayList<>();

    public void register(Object recipient, Action0 action) {
        register(recipient, null, action);
    }

    public void register(Object recipient, Object token, Action0 action) {
        add(new Registration(recipient, token, null, false, action, null));
    }

    public <T> void register(Object recipient, Class<T> tClass, Action1<T> action) {
        register(recipient, null, false, action, tClass);
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        register(recipient, token, false, action, tClass);
    }

    @SuppressWarnings("unchecked")
    public <T> void register(Object recipient, Object token, boolean receiveDerivedMessagesToo, Action1<? super T> action, Class<T> tClass) {
        add(new Registration(recipient, token, tClass, receiveDerivedMessagesToo, null, (Action1<Object>) action));
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }

    /** Runs the no-message actions registered under the token. */
    public void sendNoMsg(Object token) {
        for (Registration r : snapshot()) {
            if (r.action0 != null && r.tokenMatches(token)) {
                r.action0.call();
            }
        }
    }

    /** Delivers the message to the actions registered without a token for its class. */
    public void send(Object message) {
        send(message, null);
    }

    public void send(Object message, Object token) {
        for (Registration r : snapshot()) {
            if (r.tokenMatches(token) && r.accepts(message)) {
                r.action1.call(message);
            }
        }
    }

    public void unregister(Object recipient) {
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Object o = it.next().recipient.get();
                if (o == null || o == recipient) {
                    it.remove();
                }
            }
        }
    }

    private List<Registration> snapshot() {
        List<Registration> list = new ArrayList<>();
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration r = it.next();
                if (r.recipient.get() == null) {
                    it.remove();
                } else {
                    list.add(r);
                }
            }
        }
        return list;
    }
}
