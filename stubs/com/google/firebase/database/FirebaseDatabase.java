// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase:firebase-database, not served): one in-memory database of the running app, whose values are read back by the listeners of their paths.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path == null ? "" : path.replaceAll("^/+|/+$", ""));
    }

    /** The value at a path: a map of children, a list, a string, a number or a boolean; null when none. */
    @SuppressWarnings("unchecked")
    synchronized Object read(String path) {
        Object node = root;
        for (String part : parts(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(part);
        }
        return node;
    }

    /**
     * Writes a value (converted to plain maps, lists, strings, Longs, Doubles and booleans, as the
     * database keeps it) and tells the listeners; writing the value already there tells no one.
     */
    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
            Object plain = value == null ? null : serverValues(gson.fromJson(gson.toJsonTree(value), Object.class));
            if (java.util.Objects.equals(plain, read(path))) {
                return;
            }
            List<String> parts = parts(path);
            Map<String, Object> node = root;
            for (int i = 0; i < parts.size() - 1; i++) {
                Object next = node.get(parts.get(i));
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(parts.get(i), next);
                }
                node = (Map<String, Object>) next;
            }
            if (parts.isEmpty()) {
                root.clear();
                if (plain instanceof Map) {
                    root.putAll((Map<String, Object>) plain);
                }
            } else if (plain == null) {
                node.remove(parts.get(parts.size() - 1));
            } else {
                node.put(parts.get(parts.size() - 1), plain);
            }
        }
        notifyPath(path);
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        List<ValueEventListener> heard = listeners.get(path);
        if (heard != null) {
            heard.remove(listener);
        }
    }

    /** Every listener on the written path, on a path below it or on a path above it hears the new value. */
    private void notifyPath(String path) {
        List<Map.Entry<String, ValueEventListener>> heard = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, List<ValueEventListener>> entry : listeners.entrySet()) {
                String p = entry.getKey();
                if (p.isEmpty() || path.isEmpty() || p.equals(path) || path.startsWith(p + "/") || p.startsWith(path + "/")) {
                    for (ValueEventListener listener : entry.getValue()) {
                        heard.add(Map.entry(p, listener));
                    }
                }
            }
        }
        for (Map.Entry<String, ValueEventListener> entry : heard) {
            entry.getValue().onDataChange(new DataSnapshot(new DatabaseReference(entry.getKey()), read(entry.getKey())));
        }
    }

    /** ServerValue.TIMESTAMP placeholders become the time of the write, as the server does. */
    @SuppressWarnings("unchecked")
    private static Object serverValues(Object plain) {
        if (ServerValue.TIMESTAMP.equals(plain)) {
            return System.currentTimeMillis();
        }
        if (plain instanceof Map) {
            ((Map<String, Object>) plain).replaceAll((key, child) -> serverValues(child));
        } else if (plain instanceof List) {
            ((List<Object>) plain).replaceAll(FirebaseDatabase::serverValues);
        }
        return plain;
    }

    private static List<String> parts(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }
}
