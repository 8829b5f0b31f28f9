/*
 * Handles keys for one item inside a row of VOD items. The item's adapter holds the left-press
 * counter and the disable flag. Its vodItemsListener, cast to VodRowAdapter$1, leads through
 * this$0 to the row adapter that lists the rows, and through val$position to this row's index. Up
 * and down scroll that row adapter's layoutManager to the neighbouring row, record it as
 * positionWithFocus, save it in preferences under the row type and rebind that row.
 */
package com.belderio.adapter;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import com.belderio.model.adapters.ItemVodModel;

import java.util.Locale;

// Moves the focus between rows on up/down and back to the menu on a second left press on the first item.
public final class VodItemKeyListener implements View.OnKeyListener {
    public final VodItemsAdapter adapter;
    public final ItemVodModel model;

    public VodItemKeyListener(VodItemsAdapter vodItemsAdapter, ItemVodModel itemVodModel) {
        this.adapter = vodItemsAdapter;
        this.model = itemVodModel;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        VodItemsAdapter vodItemsAdapter = this.adapter;
        ItemVodModel itemVodModel = this.model;
        // Because of the && order, pressedLeftTimes is incremented only for DPAD_LEFT on the item
        // whose id equals firstId. It counts every such event whatever its action, so focusInMenu
        // runs on the 2nd, 4th and later even counts.
        if (itemVodModel.id == vodItemsAdapter.firstId && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                && ++vodItemsAdapter.pressedLeftTimes % 2 == 0) {
            vodItemsAdapter.vodMenuListener.focusInMenu();
        }
        // Only key-down events move between rows. disableKeysListener turns row movement off but
        // leaves the left-to-menu check above active.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !vodItemsAdapter.disableKeysListener) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                VodRowAdapter$1 vodItemsListener = (VodRowAdapter$1) vodItemsAdapter.vodItemsListener;
                int nextPosition = vodItemsListener.val$position + 1;
                // On the last row, nextPosition equals getItemCount, so nothing scrolls, but true
                // is still returned and the key is consumed.
                if (nextPosition < vodItemsListener.this$0.getItemCount()) {
                    // An offset of 0 puts the target row at the start edge of the row list.
                    vodItemsListener.this$0.layoutManager.scrollToPositionWithOffset(nextPosition, 0);
                    VodRowAdapter rowAdapter = vodItemsListener.this$0;
                    rowAdapter.positionWithFocus = nextPosition;
                    SharedPreferences sharedPreferences = rowAdapter.mSharedPreferences;
                    // Saving is skipped when the row adapter has no preferences. The key is built
                    // from mType, so each row type remembers its own focused row index.
                    if (sharedPreferences != null) {
                        sharedPreferences.edit()
                                .putInt(String.format(Locale.getDefault(), "row_position_%s",
                                vodItemsListener.this$0.mType), vodItemsListener.this$0.positionWithFocus).apply();
                    }
                    // Only the row that receives focus is rebound; the row being left is not
                    // notified.
                    vodItemsListener.this$0.notifyItemChanged(nextPosition);
                }
                return true;
            }
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && !vodItemsAdapter.disableKeysListener) {
                VodRowAdapter$1 vodItemsListener = (VodRowAdapter$1) vodItemsAdapter.vodItemsListener;
                int previousPosition = vodItemsListener.val$position - 1;
                // The index is clamped to 0, so Up on the first row scrolls to row 0 again, saves
                // 0 and still consumes the key.
                if (previousPosition < 0) {
                    previousPosition = 0;
                }
                vodItemsListener.this$0.layoutManager.scrollToPositionWithOffset(previousPosition, 0);
                VodRowAdapter rowAdapter = vodItemsListener.this$0;
                rowAdapter.positionWithFocus = previousPosition;
                SharedPreferences sharedPreferences = rowAdapter.mSharedPreferences;
                if (sharedPreferences != null) {
                    sharedPreferences.edit()
                            .putInt(String.format(Locale.getDefault(), "row_position_%s", vodItemsListener.this$0.mType),
                            vodItemsListener.this$0.positionWithFocus).apply();
                }
                vodItemsListener.this$0.notifyItemChanged(previousPosition);
                return true;
            }
        }
        return false;
    }
}
