/*
 * Wraps the private SharedPreferences file "system" in a lazily created shared instance, with
 * typed puts and gets plus JSON storage of objects and lists through fastjson. Every put ignores
 * an empty key, and every write goes through the one editor made in the constructor. Most writes
 * end in commit, which writes synchronously, while putStringAsync and the methods that call it end
 * in apply.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.app.MMApplication;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class CacheUtil {

    private static CacheUtil instance;
    private SharedPreferences sharedPrefs;
    private SharedPreferences.Editor editor;
    private final String prefsName = "system";
    private final int prefsMode = Context.MODE_PRIVATE;

    /**
     * The first call builds the instance, and its constructor needs MMApplication.getInstance() to
     * already return the application.
     */
    public static CacheUtil getInstance() {
        if (instance == null) {
            synchronized (CacheUtil.class) {
                instance = new CacheUtil();
            }
        }
        return instance;
    }

    /**
     * 初始化CacheUtil实例
     */
    public CacheUtil() {
        super();
        sharedPrefs = MMApplication.getInstance().getApplicationContext().getSharedPreferences(prefsName, prefsMode);
        // Edits accumulate on this shared editor until they are committed or applied, so each
        // write also persists anything else still pending on it.
        editor = sharedPrefs.edit();
    }



    //同步的方法
    public void putString(String key, String value) {
        // An empty value is skipped, not stored, so putting "" leaves any earlier value under the
        // key in place.
        if(TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;
        editor.putString(key, value);
        editor.commit();
    }
    public String getString(String key) {
        return TextUtils.isEmpty(key) ? null : sharedPrefs.getString(key, null);
    }

    public String getString(String key, String defaultVal) {
        // On an empty key this returns null, not defaultVal, unlike the other getters that take a
        // default.
        return TextUtils.isEmpty(key) ? null : sharedPrefs.getString(key, defaultVal);
    }

    public void putInt(String key, int value) {
        if(TextUtils.isEmpty(key)) return;
        editor.putInt(key, value);
        editor.commit();
    }
    public int getInt(String key){
        // A missing key and an empty key both read as 0, so a stored 0 cannot be told apart from
        // either without contains.
        return TextUtils.isEmpty(key) ? 0 : sharedPrefs.getInt(key, 0);
    }
    public int getInt(String key, int defaultVal){
        return TextUtils.isEmpty(key) ? defaultVal : sharedPrefs.getInt(key, defaultVal);
    }

    public void putBoolean(String key, boolean value) {
        if(TextUtils.isEmpty(key)) return;
        editor.putBoolean(key, value);
        editor.commit();
    }
    public boolean getBoolean(String key){
        return TextUtils.isEmpty(key) ? false : sharedPrefs.getBoolean(key, false);
    }
    public boolean getBoolean(String key, boolean defaultVal){
        return TextUtils.isEmpty(key) ? defaultVal : sharedPrefs.getBoolean(key, defaultVal);
    }

    public void putLong(String key, long value) {
        if(TextUtils.isEmpty(key)) return;
        editor.putLong(key, value);
        editor.commit();
    }
    public long getLong(String key){
        return TextUtils.isEmpty(key) ? 0 : sharedPrefs.getLong(key, 0);
    }
    public long getLong(String key, long defaultVal){
        return TextUtils.isEmpty(key) ? defaultVal : sharedPrefs.getLong(key, defaultVal);
    }

    public void putFloat(String key, float value) {
        if(TextUtils.isEmpty(key)) return;
        editor.putFloat(key, value);
        editor.commit();
    }
    public float getFloat(String key){
        return TextUtils.isEmpty(key) ? 0 : sharedPrefs.getFloat(key, 0);
    }
    public float getFloat(String key, float defaultVal){
        return TextUtils.isEmpty(key) ? defaultVal : sharedPrefs.getFloat(key, defaultVal);
    }

    public void putStringSet(String key, Set<String> value) {
        if(TextUtils.isEmpty(key)) return;
        editor.putStringSet(key, value);
        editor.commit();
    }
    public Set<String> getStringSet(String key){
        return TextUtils.isEmpty(key) ? null : sharedPrefs.getStringSet(key, null);
    }
    public Set<String> getStringSet(String key, Set<String> defaultVal){
        return TextUtils.isEmpty(key) ? defaultVal : sharedPrefs.getStringSet(key, defaultVal);
    }

    /**
     * Goes through putString, so the JSON is committed synchronously; a null value stores nothing.
     */
    public <T> void putObjectSync(String key, T value) {
        if(TextUtils.isEmpty(key) || value == null) return;
        putString(key, JSON.toJSONString(value));
    }
    public <T> T getObject(String key, Class<T> cls){
        String jsonStr = TextUtils.isEmpty(key) ? null : getString(key);
        // Returns null for an empty key, a missing key or a stored empty string; otherwise
        // fastjson parses the JSON into cls.
        return TextUtils.isEmpty(jsonStr) ? null : JSON.parseObject(jsonStr, cls);
    }

    //异步的方法，有多个同步的putObject操作时，建议使用
    public <T> void putObjectAsync(String key, T value) {
        if(TextUtils.isEmpty(key) || value == null) return;
        putStringAsync(key, JSON.toJSONString(value));
    }

    //异步的方法，有多个同步的putList操作时，建议使用
    public <T> void putListAsync(String key, List<T> value) {
        // Null or empty lists are skipped, so saving an empty list leaves the earlier list for
        // getList to return.
        if(TextUtils.isEmpty(key) || value == null || value.size() <= 0) return;
        putStringAsync(key, JSON.toJSONString(value));
    }

    public void putStringAsync(String key, String value) {
        if(TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes the file in the background, so the
        // caller does not wait.
        editor.apply();
    }

    public <T> void putListSync(String key, List<T> value) {
        if(TextUtils.isEmpty(key) || value == null || value.size() <= 0) return;
        putString(key, JSON.toJSONString(value));
    }
    public <T> List<T> getList(String key, Class<T> cls){
        String jsonStr = TextUtils.isEmpty(key) ? null : getString(key);
        return TextUtils.isEmpty(jsonStr) ? null : JSON.parseArray(jsonStr, cls);
    }

    /**
     * 确认是否含有键的方法
     *
     * @param key string
     * @return boolean型，contains（true） or not（false）
     */
    public boolean contains(String key) {
        return sharedPrefs.contains(key);
    }

    /**
     * 删除某个键的方法
     *
     * @param key string
     */
    public void remove(String key) {
        // Commits at once; unlike the puts, there is no empty-key check.
        editor.remove(key);
        editor.commit();
    }

    /**
     * 删除全部键的方法
     */
    public void clear() {
        // Removes every key in the "system" file, whoever wrote it, and commits at once.
        editor.clear();
        editor.commit();
    }

    public Map<String,?> getAll() {
        return sharedPrefs.getAll();
    }

    public void logAll(){
        // Logs every stored entry through DebugLog, one key-value line each.
        Map<String, ?> demoMap = sharedPrefs.getAll();
        Set<String> keySet = demoMap.keySet();
        for (String key : keySet) {
            DebugLog.logInfo("key= " + key + " and value= " + demoMap.get(key));
        }
    }
}
