package com.belderio.epg;

import java.util.Date;

/** One programme of a channel's guide. */
public class Programme {
    private final Date start;
    private final Date stop;
    private final String channel;
    private final String title;
    private final String desc;

    public Programme(Date start, Date stop, String channel, String title, String desc) {
        this.start = start;
        this.stop = stop;
        this.channel = channel;
        this.title = title;
        this.desc = desc;
    }

    public Date getStart() {
        return start;
    }

    public Date getStop() {
        return stop;
    }

    public String getChannel() {
        return channel;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /** Whether the programme can be watched from the archive: it started inside the archive window that opens at windowStart. */
    public boolean isTimeshiftEnabled(Date windowStart) {
        return start.after(windowStart);
    }
}
