/*
 * Shows account and device details: the activation code, the remaining validity, the stored uuid
 * and the MAC addresses held in Global. onCreateView inflates and binds the layout, then setInfo
 * fills the text views.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belderio.model.Global;
import com.kanawat.R;

public class UserInfoFragment extends Fragment {
    @BindView(R.id.tv_userCode) public TextView mUserCode;
    @BindView(R.id.tv_dayLeft) public TextView mDayLeft;
    @BindView(R.id.tv_ipAddress) public TextView mIpAddress;
    @BindView(R.id.tv_uuid) public TextView mUuid;
    @BindView(R.id.tv_wifiMacAddress) public TextView mWifiMacAddress;
    @BindView(R.id.tv_lanMacAddress) public TextView mLanMacAddress;
    @BindView(R.id.linearLayout2) public LinearLayout mLayoutDaysLeft;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        ButterKnife.bind(this, view);
        setInfo();
        return view;
    }

    public void setInfo() {
        // setInfo is called from onCreateView, while the fragment is attached, so getContext() is
        // non-null there.
        Context context = getContext();
        // Validity comes from the "PlayerIptv" preferences file, and the sentinel "undetermined"
        // is shown unchanged. For example, "30" is passed to R.string.days as its format argument,
        // while an empty string stays empty.
        String dayLeft = context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getString("validity", "undetermined");
        if (!AppUtils.isNullOrEmpty(dayLeft) && !dayLeft.equals("undetermined")) {
            dayLeft = getContext().getResources().getString(R.string.days, dayLeft);
        }

        Global.useSharedPreferences(getContext());

        mUserCode.setText(PlayerIptv.getActivationCode(getContext()));
        mDayLeft.setText(dayLeft);
        // Read from preferences rather than Global.uuid, defaulting to an empty string.
        mUuid.setText( Global.spGlobal.getString("uuid", ""));
        // Null text leaves the IP field empty.
        mIpAddress.setText(null);
        // These static values are set by SplashScreen.onCreate, so they are only as current as its
        // last run in this process.
        mWifiMacAddress.setText(Global.wifi_mac);
        mLanMacAddress.setText(Global.wired_mac);
    }
}
