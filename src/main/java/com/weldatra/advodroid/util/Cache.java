/*
 * Lazily created holder of one process-wide LruCache with room for 1024 entries; by default
 * LruCache counts each entry as size one.
 */
package com.weldatra.advodroid.util;

import androidx.collection.LruCache;

public class Cache {
    public static Cache instance;
    public LruCache<Object, Object> lruCache;

    private Cache(){
        this.lruCache = new LruCache<>(1024);
    }

    public static Cache getInstance(){
        if(instance == null){
            instance = new Cache();
        }
        return instance;
    }

    public LruCache<Object, Object> getLruCache() {
        return lruCache;
    }


}
