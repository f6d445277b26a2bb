/*
 * Wraps SharedPrefs with typed getters and setters for SDK state: version, gif data, keyword emoji
 * lists, recommended packages, package download states, deleted and showing package ids, app id
 * and access token. Each value sits under a fixed prefs file and key. Expiry setters for
 * recommendations and keywords store an absolute time, and all three expiry getters default to ten
 * seconds before now, so a missing value reads as already expired. Methods that use the static
 * context field depend on getInstance() having set it; the rest fetch the context from
 * EmojiManager on every call.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.content.Context;
import android.text.TextUtils;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import storage.SharedPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkCache {
	private static SdkCache instance;
	/**
	 * Set once, by the first getInstance() call, and used by the methods that don't fetch the
	 * context from EmojiManager.
	 */
	private static Context context;

	/**
	 * Synchronized so concurrent first calls create one instance and set context once.
	 */
	public synchronized static SdkCache getInstance() {
		if (instance == null) {
			instance = new SdkCache();
			context = EmojiManager.getInstance().getContext2();
		}
		return instance;
	}

	public int getSdkVersion() {
		return SharedPrefs.getInt(context, "BQMMSDKVersion", "BQMMSDKVersion");
	}

	public void setSdkVersion(int sdkVersion) {
		SharedPrefs.putInt(context, "BQMMSDKVersion", "BQMMSDKVersion", sdkVersion);
	}

	public String getKeyOrder() {
		return SharedPrefs.getString(context, "key_order_file", "key_order");
	}

	/**
	 * Each gif key has its own prefs file, so this clears every path stored under that key.
	 */
	public void removeGif(String key) {
		SharedPrefs.clear(context, "bqmm_gif" + key);
	}

	public void putGif(String key, String path, Object obj) {
		SharedPrefs.putObject(context, "bqmm_gif" + key, path, obj);
	}

	public Object getGif(String key, String path) {
		return SharedPrefs.getObject(context, "bqmm_gif" + key, path);
	}

	public void setNewEmojiTimestamp(String timestamp) {
		SharedPrefs.putString(context, "newEmojiPrompt", "newEmojiCountTimestamp", timestamp);
	}

	public String getNewEmojiTimestamp() {
		return SharedPrefs.getString(context, "newEmojiPrompt", "newEmojiCountTimestamp", "");
	}

	public void clearPackageDownState() {
		SharedPrefs.clear(context, "package_downstate");
	}

	public String getPackageDownState(String pkgId) {
		return SharedPrefs.getString(context, "package_downstate", pkgId);
	}

	public void setPackageDownState(String pkgId, String state) {
		SharedPrefs.putString(context, "package_downstate", pkgId, state);
	}

	public void addRecommendPackage(String pkgId) {
		// The package id is both key and value, so adding the same id twice leaves one entry.
		SharedPrefs.putString(context, "recommend_package", pkgId, pkgId);
	}

	public void setRecommendAllDown(boolean allDown) {
		SharedPrefs.putBoolean(context, "recommend_package", "recommend_package_isalldown", allDown);
	}

	public void setRecommendPackages(List<EmojiPackage> pkgs) {
		SharedPrefs.putObject(EmojiManager.getInstance().getContext2(), "recommend_and_preload_category_file", "recommend_packages", pkgs);
	}

	public List<EmojiPackage> getRecommendPackages() {
		return (List) SharedPrefs.getObject(EmojiManager.getInstance().getContext2(), "recommend_and_preload_category_file", "recommend_packages");
	}

	/**
	 * expiretime is a duration in ms; seven days (604800000) or more is cut to one day, then now
	 * is added: 3600000 stores now plus one hour, ten days stores now plus one day. Null stores
	 * nothing.
	 */
	public void setRecommendExpireTime(Long expiretime) {
		if (expiretime == null) {
			return;
		}
		long expSoonestTime = expiretime;
		if (expiretime >= 604800000L) {
			expSoonestTime = 1 * 24 * 60 * 60 * 1000;
		}
		SharedPrefs.putLong(EmojiManager.getInstance().getContext2(), "recommend_and_preload_category_file", "recommend_and_preload_category_expiretime", expSoonestTime + System.currentTimeMillis());
	}

	public Long getRecommendExpireTime() {
		return SharedPrefs.getLong(EmojiManager.getInstance().getContext2(),
				"recommend_and_preload_category_file",
				"recommend_and_preload_category_expiretime",
				System.currentTimeMillis() - 10000);
	}

	/**
	 * Same cap and offset as setRecommendExpireTime, stored in the keyword file.
	 */
	public void setEmojiKeywordExpireTime(Long expiretime) {
		if (expiretime == null) {
			return;
		}
		long expSoonestTime = expiretime;
		if (expiretime >= 604800000L) {
			expSoonestTime = 1 * 24 * 60 * 60 * 1000;
		}
		SharedPrefs.putLong(EmojiManager.getInstance().getContext2(), "emoji_keyword_file", "emoji_keyword_expiretime", expSoonestTime + System.currentTimeMillis());
	}

	public Long getEmojiKeywordExpireTime() {
		return SharedPrefs.getLong(EmojiManager.getInstance().getContext2(), "emoji_keyword_file",
				"emoji_keyword_expiretime",
				System.currentTimeMillis() - 10000);
	}

	public String getEmojiKeywordLoadTime() {
		return SharedPrefs.getString(EmojiManager.getInstance().getContext2(), "emoji_keyword_file", "bqmm_last_load_time");
	}

	public void setEmojiKeywordLoadTime(String date) {
		SharedPrefs.putString(EmojiManager.getInstance().getContext2(), "emoji_keyword_file", "bqmm_last_load_time", date);
	}

	/**
	 * Expects a JSON object mapping each keyword to an array of arrays [guid, packageId, emoCode,
	 * imageName]; fields are picked by position and the main image is prefix + packageId +
	 * "/mainicon/" + imageName, e.g. prefix "p/" with ["g1", "42", "smile", "a.png"] gives
	 * "p/42/mainicon/a.png". The constructor throws JSONException if contents is not an object.
	 */
	public void parseAndSaveKeywords(String contents, String prefix) throws JSONException {
		JSONObject object = new JSONObject(contents);
		Iterator<String> keywords = object.keys();
		while(keywords.hasNext()) {
			String keyword = keywords.next();
			List<Emoji> another = new ArrayList<>();
			try {
				JSONArray array = object.getJSONArray(keyword);
				for (int i = 0; i < array.length(); i++) {
					JSONArray emojis = array.getJSONArray(i);
					Emoji emoji = new Emoji();
					for (int j = 0; j < emojis.length(); j++) {
						switch (j) {
							case 0:
								emoji.setGuid(emojis.getString(j));
								break;
							case 1:
								emoji.setPackageId(emojis.getString(j));
								break;
							case 2:
								emoji.setEmoCode(emojis.getString(j));
								break;
							case 3:
								// Index 1 is handled before index 3 in the loop, so packageId is
								// already set here.
								emoji.setMainImage(prefix +
										emoji.getPackageId() + "/" + "mainicon" +
										"/" + emojis.getString(j));
								break;
						}
					}
					// A stored emoji with the same guid replaces the parsed one entirely.
					List<Emoji> localEmojis = EmojiDao.getInstance().findEmojisByGuid(emoji.getGuid());
					if (localEmojis != null && localEmojis.size() > 0) {
						another.add(localEmojis.get(0));
					} else {
						emoji.setEmoText(keyword.trim());
						emoji.setIsEmoji(false);
						emoji.setIsDefaultEmoji("1");
						another.add(emoji);
					}

				}
			} catch (JSONException ex) {
				// A bad array for one keyword is only logged; that keyword is still saved with the
				// emojis parsed before the error.
				ex.printStackTrace();
			}
			// Saved even when empty, overwriting any earlier list for the keyword.
			saveKeywordEmojis(keyword, another);
		}
	}

	/**
	 * This is for storing emojis under a specified keyword into SharedPrefs
	 * @param key keyword, stored in lower case
	 * @param res emojis for the keyword
	 */
	public void saveKeywordEmojis(String key, List<Emoji> res) {
		SharedPrefs.putObject(EmojiManager.getInstance().getContext2(), "emoji_keyword_file", key.toLowerCase(), res);
	}

	/**
	 * Lowercases the key like saveKeywordEmojis, so lookups ignore case.
	 */
	public List<Emoji> getKeywordEmojis(String key) {
		return (List) SharedPrefs.getObject(EmojiManager.getInstance().getContext2(), "emoji_keyword_file", key.toLowerCase());
	}

	public void clearKeywordEmojis() {
		SharedPrefs.clear(EmojiManager.getInstance().getContext2(), "bqmm_keyword_emojis");
	}

	/**
	 * Read-modify-write with no duplicate check, so adding an id twice stores it twice.
	 */
	public void addDeletedPackageId(String pkgId) {
		List<String> deletedPackageIds = new ArrayList<>();
		if (this.getDeletedPackageIds() != null) {
			deletedPackageIds = this.getDeletedPackageIds();
		}
		deletedPackageIds.add(pkgId);
		SharedPrefs.putObject(EmojiManager.getInstance().getContext2(), "deleted_emoji_package", "deleted_emoji_package_ids", deletedPackageIds);
	}

	public List<String> getDeletedPackageIds() {
		return (List) SharedPrefs.getObject(EmojiManager.getInstance().getContext2(), "deleted_emoji_package", "deleted_emoji_package_ids");
	}

	public List<String> getShowingPackageIds() {
		return (List) SharedPrefs.getObject(EmojiManager.getInstance().getContext2(), "showing_emoji_package", "showing_emoji_package_ids");
	}

	public void setShowingPackageIds(List<String> pkgIds) {
		SharedPrefs.putObject(EmojiManager.getInstance().getContext2(), "showing_emoji_package", "showing_emoji_package_ids", pkgIds);
	}

	public void setAppId(String appId) {
		SharedPrefs.putString(EmojiManager.getInstance().getContext2(), "accessToken", "appId", appId);
	}

	public String getAppId() {
		return SharedPrefs.getString(EmojiManager.getInstance().getContext2(), "accessToken", "appId", "");
	}

	public void setAccessToken(String accessToken) {
		SharedPrefs.putString(EmojiManager.getInstance().getContext2(), "accessToken", "token", accessToken);
	}

	public String getAccessToken() {
		return SharedPrefs.getString(EmojiManager.getInstance().getContext2(), "accessToken", "token");
	}

	/**
	 * Stored as given, with no current time added, unlike the other expiry setters.
	 */
	public void setAccessTokenExpireTime(long expiresIn) {
		SharedPrefs.putLong(EmojiManager.getInstance().getContext2(), "accessToken", "expiretime", expiresIn);
	}

	public Long getAccessTokenExpireTime() {
		return SharedPrefs.getLong(EmojiManager.getInstance().getContext2(), "accessToken", "expiretime", System.currentTimeMillis() - 10000);
	}

	/**
	 * Only a non-empty stored app id that differs counts as a change; it expires the recommend
	 * cache by setting its expiry to now, and leaves the stored app id as it was. A null appId
	 * throws NullPointerException when one is stored.
	 */
	public Boolean resetIfAppIdChanged(String appId) {
		Boolean appIdChanged = false;
		if (!TextUtils.isEmpty(this.getAppId())) {
			if (!appId.equals(this.getAppId())) {
				this.setRecommendExpireTime(0L);
				appIdChanged = true;
			}
		}
		return appIdChanged;
	}
}
