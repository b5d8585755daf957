/*
 * Keeps listeners in three forms: a plain global list, lists grouped under arbitrary keys, and,
 * for screen registrations, indexes from listener to keys and from activity to listeners.
 * registerForScreen fills the key list and both indexes, so unregisterActivity can drop everything
 * an activity registered in one call. The list helpers match listeners by identity and remove null
 * entries they meet while scanning. Mutators are synchronized on the registry, and the maps are
 * ConcurrentHashMaps, which reject null keys.
 */
package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件注册表基类
 */
public class ListenerRegistry<T> {
    /**
     * Global listeners added by register; besides unregister, only unregisterActivity and clear
     * remove from it.
     */
    protected List<T> mListeners;
    protected Map<Object, List<T>> listenersByKey;
    protected Map<T, List<Object>> keysByListener;
    /**
     * Keyed by the activity's toString value, which must be the same at registration and at
     * unregisterActivity.
     */
    protected Map<String, List<T>> listenersByScreen;

    public ListenerRegistry() {
        mListeners = new ArrayList<>();
        listenersByKey = new ConcurrentHashMap<>();
        keysByListener = new ConcurrentHashMap<>();
        listenersByScreen = new ConcurrentHashMap<>();
    }

    private boolean isEmpty() {
        return mListeners.isEmpty();
    }

    /**
     * Scans with an iterator so null entries can be removed during the check; the match uses ==
     * rather than equals, and a match ends the scan early.
     */
    public boolean containsListener(List listeners, T listener) {
        Iterator it = listeners.iterator();

        while (it.hasNext()) {
            Object next = it.next();
            if (null == next) {
                it.remove();
            } else if (listener == next) {
                return true;
            }
        }

        return false;
    }

    public synchronized void register(T listener) {
        if (containsListener(mListeners, listener)) {
            return;
        }
        mListeners.add(listener);
    }

    public synchronized void unregister(T listener) {
        removeFromList(mListeners, listener);
    }

    /**
     * Removes every entry identical to listener along with any nulls; an exception during
     * iteration is printed and swallowed.
     */
    public synchronized void removeFromList(List<T> listeners, T listener) {
        try {
            Iterator<T> it = listeners.iterator();
            while (it.hasNext()) {
                T next = it.next();
                if (null == next) {
                    it.remove();
                } else if (listener == next) {
                    it.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected synchronized void addToList(List<T> list, T listener) {
        if (containsListener(list, listener))
            return;
        list.add(listener);
    }

    /**
     * Creates the key's list on first use, so a later listenersFor returns the live list that
     * further registrations extend.
     */
    protected synchronized void addListenerForKey(Object key, T listener) {
        List<T> listeners = listenersByKey.get(key);
        if (listeners == null) {
            listeners = new ArrayList<>();
            listenersByKey.put(key, listeners);
        }
        addToList(listeners, listener);
    }

    /**
     * (界面)注册
     *
     * @param context
     * @param key      用于回调执行的标记
     * @param listener 响应回调的对象
     */
    public synchronized void registerForScreen(Context context, Object key, T listener) {
        addListenerForKey(key, listener);
        // The activity's string form becomes the screen key that unregisterActivity later
        // recomputes from the activity itself.
        String screen = ContextUtils.findActivity(context).toString();

        List<Object> keysForListener = keysByListener.get(listener);
        if (keysForListener == null) {
            keysForListener = new ArrayList<>();
            keysByListener.put(listener, keysForListener);
        }
        // Unlike the key list, these two index lists are appended to without a duplicate check, so
        // repeated calls add repeated entries.
        keysForListener.add(key);

        List<T> listenersForScreen = listenersByScreen.get(screen);
        if (listenersForScreen == null) {
            listenersForScreen = new ArrayList<>();
            listenersByScreen.put(screen, listenersForScreen);
        }
        listenersForScreen.add(listener);
    }

    /**
     * 结束注册
     *
     * @param key
     * @param listener
     */
    public synchronized void removeListenerForKey(Object key, T listener) {
        // A null key, or one whose string form is empty, is ignored rather than looked up.
        if (key == null || TextUtils.isEmpty(key.toString()))
            return;

        List<T> listeners = listenersByKey.get(key);
        if (listeners == null)
            return;

        removeFromList(listeners, listener);
        if (listeners.isEmpty()) {
            listenersByKey.remove(key);
        }
    }

    public synchronized void clear() {
        mListeners.clear();
        listenersByKey.clear();
        keysByListener.clear();
        listenersByScreen.clear();
    }

    public void clearAll() {

    }

    public synchronized void removeAllForKey(Object key) {
        // Clearing the removed list also empties it for any caller still holding it from
        // listenersFor.
        List<T> listeners = listenersByKey.remove(key);
        if (listeners != null) {
            listeners.clear();
        }
    }

    private void invokeInHierarchy(Object object, Class aClass, Method method, Object... args) {
        try {
            if (aClass == Object.class) return;
            aClass.getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(object, args);
        } catch (Exception e) {
            e.printStackTrace();
            invokeInHierarchy(object, aClass.getSuperclass(), method, args);
        }
    }

    public synchronized void unregisterActivity(Activity activity) {
        String screen = activity.toString();
        List<T> screenListeners = listenersByScreen.remove(screen);

        if (screenListeners == null) {
            return;
        }
        for (T listener : screenListeners) {

            // Each listener registered for the screen is also dropped from the global list, from
            // its key index, and from every key list it was in; keys left empty are removed.
            mListeners.remove(listener);

            final List<Object> keys = keysByListener.remove(listener);
            if (keys == null) continue;

            for (Object key : keys) {
                List<T> listeners = listenersByKey.get(key);
                if (listeners != null) {
                    listeners.remove(listener);
                    if (listeners.isEmpty()) {
                        listenersByKey.remove(key);
                    }
                    continue;
                }
                listenersByKey.remove(key);
            }
            keys.clear();
        }
    }

    /**
     * 遍历每个监听
     *
     * @param listeners
     * @param <T>
     */
    public static <T> void forEach(Collection<T> listeners, Each<T> callback) {
        // Null entries are removed from the collection, an exception from next is skipped, and one
        // from the callback is printed before moving on, so a failing listener does not stop the
        // others.
        if (listeners == null)
            return;
        Iterator<T> it = listeners.iterator();
        while (it.hasNext()) {
            T listener;

            try {
                listener = it.next();

                if (listener == null) {
                    it.remove();
                    continue;
                }
            } catch (Exception e) {
                continue;
            }

            try {
                callback.accept(listener);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
        }
    }

    public static boolean isNotNull(Object key) {
        return null != key;
    }

    protected List<T> listenersFor(Object key) {
        List<T> list = listenersByKey.get(key);
        // Returns the live list when present, otherwise a fresh empty list that is not stored, so
        // adding to it registers nothing.
        return null == list ? new ArrayList<T>() : list;
    }

    public static boolean isReferenceAlive(Reference reference) {
        // True only when the reference exists and its referent has not been cleared.
        return !(null == reference || null == reference.get());
    }

    public interface Each<T> {
        void accept(T listener);
    }
}
