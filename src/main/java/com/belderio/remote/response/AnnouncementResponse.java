package com.belderio.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The panel's announcement: a message to show on the live screen while success is true. */
public class AnnouncementResponse {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("announcement")
    private String announcement;

    public boolean isSuccess() {
        return success;
    }

    public String getAnnouncement() {
        return announcement;
    }
}
