package com.tencent;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners of local app events, registered under an integer key (4: the unread message count
 * changed). Nothing in the tree posts events yet.
 */
public class EventCenter {

    public interface Listener {
        void onEvent(Object data);
    }

    private static final EventCenter instance = new EventCenter();
    private final SparseArray<List<Listener>> listeners = new SparseArray<>();

    public static EventCenter getInstance() {
        return instance;
    }

    public synchronized void registerListener(int key, Listener l) {
        List<Listener> ls = listeners.get(key);
        if (ls == null) {
            ls = new ArrayList<>();
            listeners.put(key, ls);
        }
        if (!ls.contains(l)) {
            ls.add(l);
        }
    }

    public synchronized void unregisterListener(int key, Listener l) {
        List<Listener> ls = listeners.get(key);
        if (ls != null) {
            ls.remove(l);
        }
    }
}
