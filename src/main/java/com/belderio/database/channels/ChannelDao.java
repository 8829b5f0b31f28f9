package com.belderio.database.channels;

import a.b.iptvplayerbase.Model.eai.Channel;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Single;

import java.util.List;

/**
 * Channels of the live bouquets. The lists come in channel-number order, read as a number.
 */
@Dao
public abstract class ChannelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChannels(List<Channel> channels);

    @Query("DELETE from channel_table")
    public abstract void deleteAllChannels();

    /**
     * Replaces every stored channel by the given list in one transaction.
     */
    @Transaction
    public void insertAndDelete(List<Channel> channels) {
        deleteAllChannels();
        insertChannels(channels);
    }

    @Query("SELECT * from channel_table WHERE favorite = 1 ORDER BY CAST(number AS INTEGER)")
    public abstract Single<List<Channel>> getAllFavouriteChannels();

    @Query("SELECT * from channel_table WHERE package_id = :packageId ORDER BY CAST(number AS INTEGER)")
    public abstract Single<List<Channel>> getChannelsByPackageId(String packageId);

    @Query("SELECT * from channel_table WHERE name LIKE '%' || :name || '%' ORDER BY CAST(number AS INTEGER)")
    public abstract Single<List<Channel>> getChannelsBySearchName(String name);

    @Query("UPDATE channel_table SET favorite = :favorite, locked = :locked WHERE id = :id")
    public abstract void updateChannelData(boolean favorite, boolean locked, int id);

    /**
     * Synchronous; runs on the calling thread.
     */
    @Query("SELECT COUNT(*) from channel_table")
    public abstract int getTotalChannels();
}
