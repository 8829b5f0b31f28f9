/*
 * Turns an inflated layout's root view into its generated binding class. getDataBinder maps the
 * resource id to a local code, checks the root view's tag and builds the matching binding. Unknown
 * layouts return null, so the library mapper from collectDependencies gets its turn.
 */
package com.belderio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belderio.databinding.ActivityEpisodesVodBindingImpl;
import com.belderio.databinding.ItemEpisodeVodBindingImpl;
import com.kanawat.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes must be positive because SparseIntArray.get yields 0 for an unmapped layout id.
   */
  private static final int LAYOUT_ACTIVITYEPISODESVOD = 1;

  private static final int LAYOUT_ITEMEPISODEVOD = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_episodes_vod, LAYOUT_ACTIVITYEPISODESVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode_vod, LAYOUT_ITEMEPISODEVOD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_episode_vod maps to 3, while any other id maps to 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Generated layouts tag their root "layout/<name>_0", and a different tag means the view was
      // not inflated from this layout configuration.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEPISODESVOD: {
          if ("layout/activity_episodes_vod_0".equals(tag)) {
            return new ActivityEpisodesVodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_episodes_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODEVOD: {
          if ("layout/item_episode_vod_0".equals(tag)) {
            return new ItemEpisodeVodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode_vod is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This multi-root variant checks the first view's tag but builds no binding, and it returns null
   * for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
