/*
 * Inflates the settings layout and ties each control to its stored value: the spinner reads and
 * writes an int, and bindSwitch wires each of the two switches to a boolean.
 * Global.useSharedPreferences runs before any read of Global.spGlobal, and every change is written
 * as soon as the user makes it.
 */
package com.belderio.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belderio.model.Global;
import com.kanawat.R;

/**
 * The settings the app reads, each kept where its reader looks: "video_player" in Global.spGlobal,
 * "blockAdult" in the "PlayerIptv" preferences, "parental" in the default preferences.
 */
public class UserSettingsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_settings, container, false);
        Context context = getContext();
        Global.useSharedPreferences(context);
        Spinner videoPlayer = view.findViewById(R.id.sp_video_player);
        // The stored int is a position in the spinner's entries, and the default 0 selects the
        // first entry.
        videoPlayer.setSelection(Global.spGlobal.getInt("video_player", 0));
        videoPlayer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                // Only the position is saved, not the entry's text, so reordering the spinner
                // entries changes what a stored value means.
                Global.spGlobal.edit().putInt("video_player", position).apply();
            }

            // When nothing is selected, the stored value is left as it was.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        bindSwitch(view.findViewById(R.id.sw_block_adult), context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE), "blockAdult");
        bindSwitch(view.findViewById(R.id.sw_parental), PreferenceManager.getDefaultSharedPreferences(context), "parental");
        return view;
    }

    /** Shows the boolean (default true, as its readers assume) and saves each change. */
    private static void bindSwitch(Switch view, SharedPreferences preferences, String key) {
        // A key that has never been saved shows as checked.
        view.setChecked(preferences.getBoolean(key, true));
        // Each toggle writes at once with apply, which saves in the background without a separate
        // save step.
        view.setOnCheckedChangeListener((button, checked) -> preferences.edit().putBoolean(key, checked).apply());
    }
}
