/*
 * Gson model of the user_info object in an authentication reply. Getters expose auth, status,
 * username, password and expiry, while the remaining account fields are only parsed.
 */
package a.b.iptvplayerbase.Model.xtream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable
{

    /**
     * Starts at 0, so a reply without auth keeps 0 rather than null.
     */
    @SerializedName("auth")
    @Expose
    private Integer auth = 0;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Kept as the server's raw text, with no conversion to a date here.
     */
    @SerializedName("exp_date")
    @Expose
    private String expDate;

    @SerializedName("is_trial")
    @Expose
    private String isTrial;

    @SerializedName("active_cons")
    @Expose
    private String activeCons;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("max_connections")
    @Expose
    private String maxConnections;

    /**
     * Null when allowed_output_formats is absent, unlike the lists in Epg and MovieInfo, which
     * start empty.
     */
    @SerializedName("allowed_output_formats")
    @Expose
    private List<String> allowedOutputFormats = null;

    public Integer getAuth()
    {
        return auth;
    }

    public String getExpDate()
    {
        return expDate;
    }

    public String getPassword()
    {
        return password;
    }

    public String getStatus()
    {
        return status;
    }

    public String getUsername()
    {
        return username;
    }
}
