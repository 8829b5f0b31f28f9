/*
 * Gson model of the server_info object in an authentication reply: address, ports, protocol,
 * timezone and server clock. Ports are kept as strings, and timestamp_now (Integer) and process
 * (Boolean) are null when absent. No accessors exist.
 */
package a.b.iptvplayerbase.Model.xtream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServerInfo implements Serializable
{
    @SerializedName( "url" )
    @Expose
    private String url;

    @SerializedName( "port" )
    @Expose
    private String port;

    @SerializedName( "https_port" )
    @Expose
    private String httpsPort;

    @SerializedName( "server_protocol" )
    @Expose
    private String serverProtocol;

    @SerializedName( "rtmp_port" )
    @Expose
    private String rtmpPort;

    @SerializedName( "timezone" )
    @Expose
    private String timezone;

    @SerializedName( "timestamp_now" )
    @Expose
    private Integer timestampNow;

    @SerializedName( "time_now" )
    @Expose
    private String timeNow;

    @SerializedName( "process" )
    @Expose
    private Boolean process;
}
