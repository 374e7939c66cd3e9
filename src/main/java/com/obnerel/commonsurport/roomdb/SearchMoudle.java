/*
 * Row of the SearchMoudle table, one column per field, keyed by the non-null text moudleId.
 */
package com.obnerel.commonsurport.roomdb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A search module row, keyed by moudleId.
 */
@Entity
public class SearchMoudle {

	@PrimaryKey
	@NonNull
	public String moudleId;
	public int subDevNum;
	public String moduleName;
	public int moduleType;
	public String moduleSn;
	/**
	 * Stored as INTEGER 0 or 1; the DAO's connected>0 queries select true.
	 */
	public boolean connected;
	public String fwVersion;
	public String address;
	public String createTime;
	public String updateTime;
}
