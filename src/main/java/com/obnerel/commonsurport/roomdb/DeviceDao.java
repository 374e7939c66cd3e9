/*
 * Room DAO for DeviceBean rows: it inserts, updates and deletes whole rows by primary key, and
 * looks rows up by module, port, serial or type.
 */
package com.obnerel.commonsurport.roomdb;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DeviceDao {

	/**
	 * With REPLACE, inserting a row whose deviceId already exists deletes the old row and inserts
	 * the new one; a deviceId of 0 gets a new key instead.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertOneDeviceBean(DeviceBean device);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertMultiDeviceBean(DeviceBean... devices);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertDeviceBeanList(List<DeviceBean> list);

	@Delete
	void deleteDeviceBean(DeviceBean device);

	/**
	 * Matches the row by deviceId and returns the number of rows changed, which is 0 when no row
	 * has that id.
	 */
	@Update(onConflict = OnConflictStrategy.REPLACE)
	int updateDeviceBean(DeviceBean device);

	@Query("DELETE  FROM  DeviceBean WHERE subDevNum = :subDevNum and controlPort = :controlPort")
	void deleteDeviceBean(String subDevNum, String controlPort);

	@Query("DELETE  FROM  DeviceBean")
	void deleteAllDeviceBean();

	@Query("SELECT * FROM  DeviceBean WHERE searchModuleId = :searchId")
	List<DeviceBean> getDevicesBySearchModuleId(String searchId);

	/**
	 * WHERE 1=1 matches every row.
	 */
	@Query("SELECT * FROM  DeviceBean WHERE 1=1")
	List<DeviceBean> getAllDeviceBean();

	/**
	 * SELECT * with GROUP BY gives one row per deviceType, but SQLite does not fix which row of
	 * each group is returned; type 14 is left out.
	 */
	@Query("SELECT * FROM  DeviceBean WHERE deviceType != 14  GROUP BY deviceType")
	List<DeviceBean> getAllDevicesGroupByDeviceType();

	/**
	 * One row per searchModuleId among devices of the given type, with the same unfixed choice of
	 * row within each group.
	 */
	@Query("SELECT * FROM  DeviceBean WHERE deviceType = :devicesType and deviceType != 14 GROUP BY searchModuleId")
	List<DeviceBean> getDevicesGroupBySearchModuleId(int devicesType);

	@Query("SELECT * FROM  DeviceBean WHERE searchModuleId = :searchId and deviceType = :devicesType and deviceType != 14")
	List<DeviceBean> getDeviceBeanByType(String searchId, int devicesType);

	/**
	 * limit 1 returns the first matching row, or null when none matches.
	 */
	@Query("SELECT * FROM  DeviceBean WHERE subDevNum = :subDevNum and controlPort = :port limit 1")
	DeviceBean getDeviceBeanByCuIndex(String subDevNum, String port);

	@Query("SELECT * FROM  DeviceBean WHERE moduleSn = :mac limit 1")
	DeviceBean getDeviceBeanByMac(String mac);

	@Query("SELECT * FROM  DeviceBean WHERE moduleSn = :mac and irid=:irid limit 1")
	DeviceBean getDeviceBeanByMacAndIrid(String mac, int irid);

	@Query("SELECT * FROM  DeviceBean WHERE deviceType = :deviceType limit 1")
	DeviceBean getDeviceBeanSensor(int deviceType);

	@Query("SELECT * FROM  DeviceBean  WHERE searchModuleId = :searchId and controlPort = :port limit 1")
	DeviceBean getControlPortDevice(String searchId, int port);
}
