// Stand-in for Firebase Realtime Database's MutableData (com.google.firebase:firebase-database, not served): a place in a transaction's own copy of the data, read and changed in that copy.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MutableData {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** The copy's whole value, in its one cell. */
    private final Object[] root;
    private final List<String> path;

    MutableData(Object value) {
        this(new Object[]{plain(value)}, new ArrayList<>());
    }

    private MutableData(Object[] root, List<String> path) {
        this.root = root;
        this.path = path;
    }

    /** The place below this one; a list's children are its indexes. */
    public MutableData child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                childPath.add(part);
            }
        }
        return new MutableData(root, childPath);
    }

    Object getValue() {
        Object node = root[0];
        for (String part : path) {
            node = childOf(node, part);
        }
        return node;
    }

    public <T> T getValue(Class<T> valueType) {
        return new DataSnapshot(null, getValue()).getValue(valueType);
    }

    /** Sets the value here in the copy; the places above it become maps where they hold nothing. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        if (path.isEmpty()) {
            root[0] = plain(value);
            return;
        }
        if (!(root[0] instanceof Map || root[0] instanceof List)) {
            root[0] = new LinkedHashMap<String, Object>();
        }
        Object node = root[0];
        for (String part : path.subList(0, path.size() - 1)) {
            Object next = childOf(node, part);
            if (!(next instanceof Map || next instanceof List)) {
                next = new LinkedHashMap<String, Object>();
                put(node, part, next);
            }
            node = next;
        }
        put(node, path.get(path.size() - 1), plain(value));
    }

    @SuppressWarnings("unchecked")
    private static void put(Object node, String key, Object value) {
        if (node instanceof List) {
            List<Object> list = (List<Object>) node;
            int index = Integer.parseInt(key);
            while (list.size() <= index) {
                list.add(null);
            }
            list.set(index, value);
        } else {
            ((Map<String, Object>) node).put(key, value);
        }
    }

    private static Object childOf(Object node, String key) {
        if (node instanceof Map) {
            return ((Map<?, ?>) node).get(key);
        }
        if (node instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) node).size()) {
            return ((List<?>) node).get(Integer.parseInt(key));
        }
        return null;
    }

    /** The value as the database keeps it: plain maps, lists, strings, Longs, Doubles and booleans. */
    private static Object plain(Object value) {
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), Object.class);
    }
}
