/*
 * Builds its screen in code from the activities that answer ACTION_MAIN with CATEGORY_LAUNCHER.
 * apps and the label list are filled in the same order, so the position of a clicked row indexes
 * apps directly to give the package and class name to launch.
 */
package com.belderio.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belderio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's launchable apps by name; a pick starts the app.
 */
public class AppsActivity extends BaseActivity {
    public List<ResolveInfo> apps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager packageManager = getPackageManager();
        apps = packageManager.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        List<CharSequence> names = new ArrayList<>();
        for (ResolveInfo app : apps) {
            names.add(app.loadLabel(packageManager));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // setClassName makes the intent explicit, so exactly the listed activity starts and no
        // chooser appears. apps is read at click time, so it must not be replaced by a list in a
        // different order.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(apps.get(position).activityInfo.packageName, apps.get(position).activityInfo.name)));
        setContentView(list);
    }
}
