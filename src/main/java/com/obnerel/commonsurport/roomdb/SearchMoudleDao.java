/*
 * Room DAO for SearchMoudle rows: it writes whole rows keyed by moudleId and reads them all, only
 * the connected ones, or one by id or serial.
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
public interface SearchMoudleDao {

	/**
	 * With REPLACE, a row whose moudleId already exists is overwritten by the new one.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertOneSearchMoudle(SearchMoudle searchMoudle);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertMultiSearchMoudle(SearchMoudle... searchMoudles);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertSearchMoudleList(List<SearchMoudle> freq);

	@Delete
	void deleteSearchMoudle(SearchMoudle searchMoudle);

	@Update(onConflict = OnConflictStrategy.REPLACE)
	int updateSearchMoudle(SearchMoudle searchMoudle);

	@Query("DELETE  FROM  SearchMoudle")
	void deleteAllSearchModule();

	@Query("SELECT * FROM  SearchMoudle")
	List<SearchMoudle> getAllSearchMoudle();

	/**
	 * connected is stored as 0 or 1, so >0 keeps the modules marked connected.
	 */
	@Query("SELECT * FROM  SearchMoudle WHERE connected>0")
	List<SearchMoudle> getAllSearchMoudleConnected();

	@Query("SELECT * FROM SearchMoudle WHERE connected>0 AND moduleType = :type")
	List<SearchMoudle> getBySearchType(int type);

	/**
	 * null when no row has that id.
	 */
	@Query("SELECT * FROM SearchMoudle WHERE moudleId = :moudleId")
	SearchMoudle querySearchMoudleMoudleId(String moudleId);

	/**
	 * The schema doesn't make moduleSn unique, so when several rows share it Room returns the
	 * first row of the result; when none does, it returns null.
	 */
	@Query("SELECT * FROM SearchMoudle WHERE moduleSn = :moduleSn")
	SearchMoudle querySearchMoudleMoudleSn(String moduleSn);
}
