/*
 * Converts an EPG response into EpgDb rows, caches that list in the player's mEpgs map under the
 * given key, and completes the single emitter with it. A null response, or one with no listings,
 * yields an empty list and leaves the cache untouched.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.Model.xtream.Epg;
import a.b.iptvplayerbase.Model.xtream.EpgListing;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class EpgToDbConverter implements Consumer {
  public final PlayerIptv iptv;
  public final String epgKey;
  public final SingleEmitter emitter;

  @Override public final void accept(Object data) {
    String key = this.epgKey;
    Epg xtreamData = (Epg) data;
    if (xtreamData != null && xtreamData.getEpgListings() != null && xtreamData.getEpgListings().size() > 0) {
      List<EpgListing> listings = xtreamData.getEpgListings();
      ArrayList<EpgDb> target = new ArrayList<>();
      if (listings != null) {
        // only complete listings are kept
        for (EpgListing listing : listings) {
          // Title, start, end and description must be non-null, while the channel id may be null;
          // three listings with one missing its description give two rows.
          if (listing.getStart() != null && listing.getEnd() != null && listing.getDescription() != null
                  && listing.getTitle() != null) {
            target.add(new EpgDb(listing.getTitle(), listing.getStart(), listing.getEnd(),
                    listing.getDescription(), listing.getChannelId()));
          }
        }
      }
      // Replaces any list already cached for this key, even with an empty list when every listing
      // was incomplete.
      iptv.mEpgs.put(key, target);
      emitter.onSuccess(target);
    }
    else {
      emitter.onSuccess(new ArrayList<>());
    }
  }

  public EpgToDbConverter(PlayerIptv iptv, String epgKey, SingleEmitter emitter) {
    this.iptv = iptv;
    this.epgKey = epgKey;
    this.emitter = emitter;
  }
}
