/*
 * Gson model of one episode. convertToStream builds a Stream from it, using the nested Info for
 * the image and carrying the container extension over with a setter.
 */
package a.b.iptvplayerbase.Model.xtream.seriesInfo;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Episode implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("episode_num")
    @Expose
    private int episodeNum;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("container_extension")
    @Expose
    private String containerExtension;
    @SerializedName("info")
    @Expose
    private Info info;
    @SerializedName("custom_sid")
    @Expose
    private String customSid;
    @SerializedName("added")
    @Expose
    private String added;
    @SerializedName("season")
    @Expose
    private int season;
    @SerializedName("direct_source")
    @Expose
    private String directSource;


    public Stream convertToStream() {
        // id must be a decimal int string, so "12345" gives 12345 and "abc" throws
        // NumberFormatException. info must be non-null. The category passed is the empty string.
        Stream stream = new Stream(title, Integer.parseInt(id), info.getMovieImage(), "", "series");
        stream.setContainerExtension(containerExtension);
        return stream;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public Info getInfo() {
        return info;
    }

    public int getSeason() {
        return season;
    }

    public String getTitle() {
        return title;
    }
}
