/*
 * Declares an abstract Room DAO type that defines no queries.
 */
package com.weldatra.advodroid.dataprovider.dao;

import androidx.room.Dao;

@Dao
public abstract class AssistantBootstrapDao {

}
