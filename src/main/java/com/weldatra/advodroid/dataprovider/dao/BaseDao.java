package com.weldatra.advodroid.dataprovider.dao;

import java.util.List;

public interface BaseDao<T> {
    /**
     * Insert an object in the database.
     *
     * @param obj the object to be inserted.
     */
    void insert(T... obj);

    /**
     * Insert an array of objects in the database.
     *
     * @param obj the objects to be inserted.
     */
    void insertAll(List<T> obj);

    /**
     * The implementations shown match rows by primary key. Objects with no stored row are not
     * written.
     */
    void update(T... obj);

    void updateAll(List<T> obj);
}
