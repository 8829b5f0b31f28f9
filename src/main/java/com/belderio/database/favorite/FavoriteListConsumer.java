package com.belderio.database.favorite;

import com.belderio.model.Favorite;

import io.reactivex.functions.Consumer;

import java.util.List;

// Publishes a loaded list of favorites to the view model's live data.
public final class FavoriteListConsumer implements Consumer<List<Favorite>> {

    public final FavoriteViewModel viewModel;

    public FavoriteListConsumer(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(List<Favorite> it) {
        // setValue must run on the main thread, so the Single feeding this consumer has to be
        // observed there.
        viewModel.favoriteLiveData.setValue(it);
    }
}
