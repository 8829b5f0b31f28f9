/*
 * Gson-mapped credentials reply: username, password, server and user agent arrive under short JSON
 * keys and are read back through getters only, as no setter exists. success and validity_days are
 * parsed alongside them.
 */
package a.b.iptvplayerbase.Model.middleware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticationMiddleware
{
    @SerializedName( "success" )
    @Expose
    private boolean success;

    /**
     * A primitive int, so a missing validity_days reads as 0.
     */
    @SerializedName( "validity_days" )
    @Expose
    private int validity;

    @SerializedName( "password" )
    @Expose
    private String password;

    @SerializedName( "ua" )
    @Expose
    private String userAgent;

    @SerializedName( "username" )
    @Expose
    private String username;

    @SerializedName( "server" )
    @Expose
    private String server;

    public String getPassword()
    {
        return password;
    }

    public String getServer()
    {
        return server;
    }

    public String getUserAgent()
    {
        return userAgent;
    }

    public String getUsername()
    {
        return username;
    }

    public int getValidity()
    {
        return validity;
    }
}
