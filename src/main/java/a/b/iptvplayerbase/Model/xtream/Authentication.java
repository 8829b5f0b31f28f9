/*
 * Gson model of the authentication reply, pairing the user_info and server_info objects, though
 * only the user part has a getter. Both start as empty objects, so a reply missing either key
 * still yields non-null parts.
 */
package a.b.iptvplayerbase.Model.xtream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Authentication implements Serializable
{
    @SerializedName( "user_info" )
    @Expose
    private UserInfo userInfo = new UserInfo();

    @SerializedName( "server_info" )
    @Expose
    private ServerInfo serverInfo = new ServerInfo();

    public UserInfo getUserInfo()
    {
        return userInfo;
    }
}
