package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The DRM token of the account: the licence URL with a "[content_id]" placeholder. */
public class TokenDrm {
    @Expose
    @SerializedName("license_url")
    private String licenseUrl;

    public String getLicenseUrl() {
        return licenseUrl;
    }
}
