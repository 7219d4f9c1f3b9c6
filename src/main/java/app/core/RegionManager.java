/*
 * Loads four parallel region string arrays from app resources once and indexes the flag and code
 * values by region key. getInstance builds the single instance on first use. The static getters
 * and lookups read its arrays and maps directly.
 */
package app.core;

import android.content.Context;

import app.common.AppGlobals;

import com.draratra.android.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegionManager {
    public static final String TAG = "FlagsManager";
    public static RegionManager instance;

    public final String[] regionKeys;
    public final String[] regionFlags;
    public final String[] regionNames;
    public final String[] regionCodes;

    // Store key to flag
    public final Map<String, String> keyToFlag = new LinkedHashMap<>();
    // Store key to code
    public final Map<String, String> keyToCode = new LinkedHashMap<>();

    public final Context context;

    public static RegionManager getInstance() {
        if (instance == null) {
            instance = new RegionManager();
        }
        return instance;
    }

    public RegionManager() {
        // AppGlobals.appContext must be set before the first getInstance call, or the resource
        // reads throw NullPointerException.
        context = AppGlobals.appContext;
        // 各种资源
        regionKeys = context.getResources().getStringArray(R.array.region_key);
        regionFlags = context.getResources().getStringArray(R.array.region_flag);
        regionNames = context.getResources().getStringArray(R.array.region_name);
        regionCodes = context.getResources().getStringArray(R.array.region_code);
        
        // 设置 key 到 flag 的映射
        for (int i = 0; i < regionKeys.length; i++) {
            keyToFlag.put(regionKeys[i], regionFlags[i]);
        }
        
        // 设置 key 到 code 的映射
        for (int i = 0; i < regionKeys.length; i++) {
            keyToCode.put(regionKeys[i], regionCodes[i]);
        }
    }

    // Getters for different arrays
    public static String[] getRegionKeys() {
        // The returned arrays and map are the internal ones, not copies, so a caller's changes
        // affect every later lookup.
        return getInstance().regionKeys;
    }

    public static String[] getRegionFlags() {
        return getInstance().regionFlags;
    }

    public static String[] getRegionNames() {
        return getInstance().regionNames;
    }

    public static String[] getRegionCodes() {
        return getInstance().regionCodes;
    }

    // Mapping methods
    public static String getFlagByKey(String key) {
        // An unknown or null key returns null.
        return getInstance().keyToFlag.get(key);
    }

    public static Map<String, String> getKeyToFlagMap() {
        return getInstance().keyToFlag;
    }

    public static String getCodeByKey(String key) {
        return getInstance().keyToCode.get(key);
    }
}
