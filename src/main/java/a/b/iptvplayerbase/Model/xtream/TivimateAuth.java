/*
 * Gson model of a reply whose js.cmd holds a stream URL. The username and password are cut out of
 * that URL's path rather than sent as their own fields.
 */
package a.b.iptvplayerbase.Model.xtream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TivimateAuth
{
    @SerializedName( "js" )
    @Expose
    private TivimateAuth.Js js;

    @SerializedName( "streamer_id" )
    @Expose
    private Integer streamerId;

    @SerializedName( "link_id" )
    @Expose
    private Integer linkId;

    @SerializedName( "load" )
    @Expose
    private Integer load;

    @SerializedName( "error" )
    @Expose
    private String error;

    public String getUsername()
    {
        if ( js == null || js.cmd == null )
            return null;

        String[] parsed = js.cmd.split( "/" );

        if ( parsed.length < 4 )
            return null;

        return parsed[3];
    }

    public String getPassword()
    {
        if ( js == null || js.cmd == null )
            return null;

        String[] parsed = js.cmd.split( "/" );

        if ( parsed.length < 5 )
            return null;

        return parsed[4];
    }

    public class Js
    {
        @SerializedName( "id" )
        @Expose
        private String id;

        @SerializedName( "cmd" )
        @Expose
        private String cmd;
    }
}
