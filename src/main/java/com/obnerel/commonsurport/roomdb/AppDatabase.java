package com.obnerel.commonsurport.roomdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The Room database of devices and search modules. Open it with
 * Room.databaseBuilder(context, AppDatabase.class, name).build().
 */
@Database(entities = {DeviceBean.class, SearchMoudle.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

	public abstract DeviceDao getDeviceDao();

	public abstract SearchMoudleDao getSearchMoudleDao();
}
