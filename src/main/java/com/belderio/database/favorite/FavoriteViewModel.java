package com.belderio.database.favorite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belderio.model.Favorite;

import java.util.List;

/**
 * Gives the screens the favourite DAO; favoriteLiveData is what FavoriteListConsumer publishes to.
 */
public class FavoriteViewModel extends ViewModel {
    public final MutableLiveData<List<Favorite>> favoriteLiveData = new MutableLiveData<>();
    public final FavoriteDataSource favoriteDataSource;

    public FavoriteViewModel(FavoriteDao favoriteDao) {
        favoriteDataSource = new FavoriteDataSource(favoriteDao);
    }
}
