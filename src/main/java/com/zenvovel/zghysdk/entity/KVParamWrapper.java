/*
 * Reads typed values from a caller's key-value map, falling back to a default when a key is
 * missing, its value is null, or the value can't be converted. The static wrapper() factory
 * attaches the map and a log tag. Each getter looks the key up and returns the value unchanged
 * when it already has the wanted boxed type. Otherwise it converts the value's String form with
 * the matching valueOf parser. Every type has two getters: one falls back to the constants below,
 * the other to a caller-supplied default.
 */
package com.zenvovel.zghysdk.entity;

import android.util.Log;

import java.util.Map;

/**
 * 包装参数Map并按类型取值的帮助类.
 */
public class KVParamWrapper {

    //默认值
    public static final String defaultStr = "";
    public static final Long defaultLong = 0L;
    public static final Double defaultDouble = 0.0;
    public static final Float defaultFloat = 0.0f;
    public static final Integer defaultInteger = 0;
    public static final String UNKNOWN = "unknown";

    /**
     * Held by reference, not copied, so later changes by the caller show up in later reads; it
     * must be non-null, since every getter calls get on it.
     */
    private Map<String, Object> params;

    private String TAG;

    /**
     * Leaves the map and tag unset, so any getter on such an instance throws a
     * NullPointerException; readable instances come from wrapper().
     */
    public KVParamWrapper() {
        super();
    }

    static public KVParamWrapper wrapper(Map<String, Object> param, String source) {

        KVParamWrapper wrapper = new KVParamWrapper();
        wrapper.params = param;
        // The source string becomes the Android log tag for conversion warnings.
        wrapper.TAG = source;
        return wrapper;
    }

    //获取不同类型的参数值
    public String getString(String key) {
        String value = defaultStr;
        Object obj = params.get(key);
        if (obj != null) {
            // Any non-null value is accepted, for example Integer 5 becomes "5" and Boolean true
            // becomes "true".
            value = String.valueOf(obj);
        }
        return value;
    }

    public Integer getInteger(String key) {
        Integer value = defaultInteger;
        Object obj = params.get(key);
        if (obj != null) {
            if (obj instanceof Integer) {
                value = (Integer) obj;
            } else {
                try {
                    // Non-Integer values go through their text, so Long 7 gives 7 and "42" gives
                    // 42. "3.5", " 4" with a space, or Long 3000000000 (beyond int range) throw,
                    // and the catch keeps the default 0.
                    value = Integer.valueOf(String.valueOf(obj));
                } catch (Exception e) {
                    Log.w(TAG, "parse params error.use default value");
                }
            }
        }
        return value;
    }

    public Double getDouble(String key) {
        Double value = defaultDouble;
        Object obj = params.get(key);
        if (obj != null) {
            if (obj instanceof Double) {
                value = (Double) obj;
            } else {
                try {
                    // Integer 3 becomes 3.0 and "2.5" becomes 2.5, while text such as "abc" throws
                    // and leaves 0.0.
                    value = Double.valueOf(String.valueOf(obj));
                } catch (Exception e) {
                    Log.w(TAG, "parse params error.use default value");
                }
            }
        }
        return value;
    }


    public Float getFloat(String key) {
        Float value = defaultFloat;
        Object obj = params.get(key);
        if (obj != null) {
            if (obj instanceof Float) {
                value = (Float) obj;
            } else {
                try {
                    // Double 1.5 becomes 1.5f via "1.5"; text too large for a float, such as
                    // "1e40", parses to Infinity instead of falling back.
                    value = Float.valueOf(String.valueOf(obj));
                } catch (Exception e) {
                    Log.w(TAG, "parse params error.use default value");
                }
            }
        }
        return value;
    }

    public Long getLong(String key) {
        Long value = defaultLong;
        Object obj = params.get(key);
        if (obj != null) {
            if (obj instanceof Long) {
                value = (Long) obj;
            } else {
                try {
                    // Integer 5 becomes 5L via "5", but "5.0" throws, so the default 0 is
                    // returned.
                    value = Long.valueOf(String.valueOf(obj));
                } catch (Exception e) {
                    Log.w(TAG, "parse params error.use default value");
                }
            }
        }
        return value;
    }

    //获取不同类型的参数值, 可以由用户传入默认值
    public String getString(String key, String defaultValue) {
        // The caller's default may be null, in which case a missing key or null value returns
        // null.
        String value = defaultValue;
        Object obj = params.get(key);
        if (obj != null) {
            value = String.valueOf(obj);
        }
        return value;
    }

    public Integer getInteger(String key, Integer defaultValue) {
        // Same conversion as getInteger(key), but a missing key or failed parse yields
        // defaultValue, which may be null.
        Integer value = defaultValue;
        Object obj = params.get(key);
        if (obj != null) {
            if (obj instanceof Integer) {
                value = (Integer) obj;
            } else {
                try {
                    value = Integer.valueOf(String.valueOf(obj));
                } catch (Exception e) {
                    Log.w(TAG, "parse params error.use default value");
                }
            }
        }
        return value;
    }

    public Double getDouble(String key, Double defaultValue) {
        Double value = defaultValue;
        Object obj = params.get(key);
        if (obj != null) {
            if (obj instanceof Double) {
                value = (Double) obj;
            } else {
                try {
                    value = Double.valueOf(String.valueOf(obj));
                } catch (Exception e) {
                    Log.w(TAG, "parse params error.use default value");
                }
            }
        }
        return value;
    }


    public Float getFloat(String key, Float defaultValue) {
        Float value = defaultValue;
        Object obj = params.get(key);
        if (obj != null) {
            if (obj instanceof Float) {
                value = (Float) obj;
            } else {
                try {
                    value = Float.valueOf(String.valueOf(obj));
                } catch (Exception e) {
                    Log.w(TAG, "parse params error.use default value");
                }
            }
        }
        return value;
    }

    public Long getLong(String key, Long defaultValue) {
        Long value = defaultValue;
        Object obj = params.get(key);
        if (obj != null) {
            if (obj instanceof Long) {
                value = (Long) obj;
            } else {
                try {
                    value = Long.valueOf(String.valueOf(obj));
                } catch (Exception e) {
                    Log.w(TAG, "parse params error.use default value");
                }
            }
        }
        return value;
    }
}
