/*
 * Records cached photos under string ids, keeping each file's path and MD5 so later calls can
 * fetch either by id. cacheBitmap keys an entry with the id WVUtils assigns when saving the file.
 * cacheDecryptedPhoto first decrypts a photo pair and keys the result with a random eight-digit
 * number. All reads and writes of the entry table lock on it.
 */
package com.alibaba.security.rp.utils;

import android.content.Context;
import android.taobao.windvane.jsbridge.utils.WVUtils;

import com.alibaba.security.rp.track.TrackLog;
import com.garlatro.mmmanager.util.Md5Utils;

import java.io.File;
import java.util.HashMap;

public class PhotoCache {
    /**
     * Path and MD5 of one cached photo; nothing changes an entry after it is stored.
     */
    class CacheEntry{
        String md5;
        String filePath;
    }

    static PhotoCache instance = null;

    private HashMap<String,CacheEntry> entries = new HashMap<String,CacheEntry>();
    private long lastUpdate = 0;

    private PhotoCache(){}

    public static PhotoCache getInstance(){
        if(PhotoCache.instance == null){
            PhotoCache.instance = new PhotoCache();
        }
        return PhotoCache.instance;
    }

    /**
     * Saves the file into the WVUtils cache and stores an entry under the returned id. A WVUtils
     * failure (id 0) is only logged, so the entry is still stored under "0". An MD5 failure
     * returns "0" without storing anything.
     */
    public String cacheBitmap(String filePath){
        synchronized (entries){
            long vid = WVUtils.saveBitmapToCache(new File(filePath));
            if(vid == 0){
                TrackLog.trace("RPException","RPPhotoCache","windvane save cache fail.",null,null,null);
            }
            String compositeId = String.valueOf(vid);
            String md5 = Md5Utils.getFileMd5(new File(filePath));
            if(md5 == null){
                TrackLog.trace("RPException","RPPhotoCache","md5 fail.",null,null,null);
                return "0";
            }
            CacheEntry entry = new CacheEntry();
            entry.md5 = md5;
            entry.filePath =filePath;
            // Converting through Long yields the same decimal text as compositeId, so the key
            // matches the id returned to the caller.
            this.entries.put(new Long(compositeId).toString(),entry);
            return compositeId;
        }
    }

    public String cacheDecryptedPhoto(String liveFilePath,String refFilePath,Context ctx){
        synchronized (entries){
            String decryptedPath = PhotoDecryptor.decrypt(refFilePath, liveFilePath, ctx);
            if(decryptedPath!=null){
                // Math.random() * 9 + 1 lies in [1, 10), so scaling and truncation give
                // 10000000..99999999, e.g. 0.5 gives 55000000. An id drawn twice replaces the
                // earlier entry.
                String cid = String.valueOf((int) ((Math.random() * 9 + 1) * 10000000));
                String md5 = Md5Utils.getFileMd5(new File(decryptedPath));
                if(md5 == null){
                    TrackLog.trace("RPException","RPPhotoCache","liveness md5 fail.",null,null,null);
                    return "0";
                }
                CacheEntry entry = new CacheEntry();
                entry.md5 = md5;
                entry.filePath = decryptedPath;
                this.entries.put(cid,entry);
                return cid;
            }else{
                TrackLog.trace("RPException","RPPhotoCache","liveness decrypt fail.",null,null,null);
                // A decryption failure returns null, while an MD5 failure returns "0", so callers
                // check both.
                return null;
            }
        }
    }

    /**
     * Parses the id as a long, so a non-numeric id throws NumberFormatException; the entry table
     * is not read, so no lock is taken.
     */
    public String getVirtualPath(String compositeId){
        return WVUtils.getVirtualPath(Long.parseLong(compositeId));
    }

    public String getFilePath(String compositeId){
        synchronized (entries) {
            if(this.entries.containsKey(compositeId)){
                return this.entries.get(compositeId).filePath;
            }
            return null;
        }
    }

    public String getMd5(String compositeId){
        synchronized (entries) {
            if(this.entries.containsKey(compositeId)) {
                return this.entries.get(compositeId).md5;
            }
            return null;
        }
    }

    void removeEntry(String compositeId){
        synchronized (entries) {
            if(!this.entries.containsKey(compositeId)){
                return;
            }
            this.entries.remove(compositeId);
        }
    }

    void clearCache(){
        synchronized (entries) {
            this.entries.clear();
        }
    }

}
