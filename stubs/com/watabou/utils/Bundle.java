// Stand-in for the game engine (com.watabou): a key-value save record backed by a JSON object.
package com.watabou.utils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public class Bundle {

    // Key under which a nested bundle records the class of the object it was made from.
    private static final String CLASS_NAME = "__className";

    public final JSONObject data;

    public Bundle() {
        this(new JSONObject());
    }

    public Bundle(JSONObject data) {
        this.data = data;
    }

    public void put(String key, int value) {
        data.put(key, value);
    }

    public void put(String key, float value) {
        data.put(key, value);
    }

    public void put(String key, boolean value) {
        data.put(key, value);
    }

    // A null string removes the key.
    public void put(String key, String value) {
        data.put(key, value);
    }

    // A null array removes the key.
    public void put(String key, int[] value) {
        data.put(key, value == null ? null : new JSONArray(value));
    }

    public void put(String key, Enum<?> value) {
        data.put(key, value == null ? null : value.name());
    }

    // Stores the object as a nested bundle that remembers its class; null removes the key.
    public void put(String key, Bundlable object) {
        data.put(key, object == null ? null : wrap(object).data);
    }

    // Stores the objects as a list of nested bundles; null elements are skipped.
    public void put(String key, Collection<? extends Bundlable> objects) {
        JSONArray array = new JSONArray();
        for (Bundlable object : objects) {
            if (object != null) {
                array.put(wrap(object).data);
            }
        }
        data.put(key, array);
    }

    private static Bundle wrap(Bundlable object) {
        Bundle bundle = new Bundle();
        bundle.data.put(CLASS_NAME, object.getClass().getName());
        object.storeInBundle(bundle);
        return bundle;
    }

    public int getInt(String key) {
        return data.optInt(key);
    }

    public float getFloat(String key) {
        return (float) data.optDouble(key, 0);
    }

    public boolean getBoolean(String key) {
        return data.optBoolean(key);
    }

    public String getString(String key) {
        return data.optString(key, "");
    }

    // The array stored under key; null when there is none.
    public int[] getIntArray(String key) {
        JSONArray array = data.optJSONArray(key);
        if (array == null) {
            return null;
        }
        int[] result = new int[array.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = array.optInt(i);
        }
        return result;
    }

    // The nested bundle under key; an empty bundle (isNull() true) when there is none.
    public Bundle getBundle(String key) {
        JSONObject object = data.optJSONObject(key);
        // A missing key gives a bundle over an empty JSON object here, not one over null as in the
        // engine, so get() on it returns null because no class name is stored.
        return new Bundle(object == null ? new JSONObject() : object);
    }

    // Re-creates the object this bundle was made from: an instance of the recorded class, built
    // with its no-argument constructor, then restored from this bundle. Null if that fails.
    public Bundlable get() {
        String className = data.optString(CLASS_NAME, null);
        if (className == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className);
            if (!Bundlable.class.isAssignableFrom(cls)) {
                return null;
            }
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            Bundlable object = (Bundlable) constructor.newInstance();
            object.restoreFromBundle(this);
            return object;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Bundlable get(String key) {
        return getBundle(key).get();
    }

    // The objects stored with put(key, collection); those that cannot be re-created are left out.
    public Collection<Bundlable> getCollection(String key) {
        ArrayList<Bundlable> list = new ArrayList<>();
        JSONArray array = data.optJSONArray(key);
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                Bundlable item = new Bundle(object).get();
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    // The stored constant; the first constant of the enum when the key is missing or unknown.
    public <E extends Enum<E>> E getEnum(String key, Class<E> enumClass) {
        String name = data.optString(key, null);
        if (name != null) {
            try {
                return Enum.valueOf(enumClass, name);
            } catch (IllegalArgumentException e) {
                // falls through to the default
            }
        }
        E[] constants = enumClass.getEnumConstants();
        return constants.length > 0 ? constants[0] : null;
    }
}
