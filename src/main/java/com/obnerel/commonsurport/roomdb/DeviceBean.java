/*
 * Row of the DeviceBean table; each public field is one column of the same name, as the CREATE
 * TABLE in AppDatabase_Impl shows.
 */
package com.obnerel.commonsurport.roomdb;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A device row. A deviceId of 0 lets the database assign the key on insert.
 */
@Entity
public class DeviceBean {

	@PrimaryKey(autoGenerate = true)
	public int deviceId;
	public String deviceName;
	public int deviceType;
	public int searchType;
	public int subDevNum;
	public String moduleSn;
	public String searchModuleId;
	public String searchModuleName;
	public String createTime;
	public String updateTime;
	public String brand;
	public int controlPort;
	public int commPort;
	public int electricType;
	/**
	 * Stored as INTEGER NOT NULL, 0 or 1, as deviceOnOff is.
	 */
	public boolean motorCorrect;
	public boolean deviceOnOff;
	public int fanGear;
	public int curtainStatus;
	/**
	 * The Double fields are nullable REAL columns, so null can mean there is no value; the int
	 * fields can't be null and start at 0 in a new object.
	 */
	public Double socketPower;
	public Double electricQuantity;
	public int deviceFunction;
	public int acTemperature;
	public int modelType;
	public Double temperature;
	public Double humidity;
	public Double tvoc;
	public Double pm2d5;
	public Double co2;
	public Double hcho;
	public int irid;
	public String studyResult;
}
