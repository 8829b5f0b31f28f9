package com.belderio.database.channels;

/**
 * Holds the DAO the channel view model reads from.
 */
public class ChannelDataSource {
    public final ChannelDao mChannelDao;

    public ChannelDataSource(ChannelDao channelDao) {
        this.mChannelDao = channelDao;
    }
}
