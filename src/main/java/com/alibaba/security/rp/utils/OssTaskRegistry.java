/*
 * Keeps one process-wide table of OSSAsyncTask objects keyed by URL, so code that starts a task
 * can record it and other code can later find or drop it by the same URL. getInstance is
 * synchronized so only one registry is created. Every method locks on the map itself.
 */
package com.alibaba.security.rp.utils;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OssTaskRegistry {
    private HashMap<String,OSSAsyncTask> tasks = new HashMap<String,OSSAsyncTask>();

    private static OssTaskRegistry instance= null;

    private OssTaskRegistry(){}

    public static synchronized OssTaskRegistry getInstance(){
        if(OssTaskRegistry.instance == null){
            OssTaskRegistry.instance = new OssTaskRegistry();
        }
        return OssTaskRegistry.instance;
    }

    /**
     * Null URLs or tasks are ignored; a second task for the same URL replaces the first.
     */
    public void putTask(String url, OSSAsyncTask task){
        synchronized (tasks) {
            if(url != null && task != null) {
                this.tasks.put(url, task);
            }
        }
    }

    public OSSAsyncTask getTask(String url){
        synchronized (tasks) {
            if(this.tasks.containsKey(url)){
                return this.tasks.get(url);
            }
            return null;
        }
    }

    /**
     * Returns the map's live entry-set view, not a copy, so it follows later puts and removals;
     * the lock covers only fetching the view.
     */
    public Set<Map.Entry<String, OSSAsyncTask>> getAllTasks(){
        synchronized (tasks) {
            return this.tasks.entrySet();
        }
    }

    public void removeTask(String url){
        synchronized (tasks) {
            if(this.tasks.containsKey(url)){
                this.tasks.remove(url);
            }
        }
    }

    public void clearTasks(){
        synchronized (tasks) {
            this.tasks.clear();
        }
    }


}
