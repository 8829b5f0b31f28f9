/*
 * Item click handler that puts the application's whole log on the clipboard. mLogStore is copied
 * into a new ArrayList, and its entries are joined with " \r \n " into one plain-text clip
 * labelled "data". A short toast confirms the copy. Position and id are ignored, so every item
 * does the same thing, and an empty store yields an empty clip.
 */
package a.b.iptvplayerbase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;

public final class ClipboardCopyListener implements AdapterView.OnItemClickListener {
    public final PlayerIptv iptv;
    public final BaseApplication application;
    /**
     * setPrimaryClip replaces whatever clip this manager held before.
     */
    public final ClipboardManager manager;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // copies the whole application log to the clipboard
        this.manager.setPrimaryClip(ClipData.newPlainText("data",
                TextUtils.join(" \r \n ", new ArrayList(this.application.mLogStore))));
        Toast.makeText(this.iptv.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public ClipboardCopyListener(PlayerIptv playerIptv, BaseApplication baseApplication, ClipboardManager clipboardManager) {
        this.iptv = playerIptv;
        this.application = baseApplication;
        this.manager = clipboardManager;
    }
}
