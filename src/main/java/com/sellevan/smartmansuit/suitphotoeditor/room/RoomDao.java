/*
 * Room DAO for the DownloadedDesign table. It reads rows by category, inserts one row, and tests
 * whether an image string is already stored.
 */
package com.sellevan.smartmansuit.suitphotoeditor.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RoomDao {

    @Query("Select * from DownloadedDesign where designCategory= :type")
    List<DownloadedDesign> getDesigns(String type);

    @Insert
    void addFrame(DownloadedDesign frame);

    /**
     * Returns a boxed Boolean. The implementation yields null if the query gives no row or a NULL
     * value.
     */
    @Query("SELECT EXISTS(SELECT * FROM DownloadedDesign WHERE designImage= :designImage)")
    public Boolean is_design_exist(String designImage);
}
