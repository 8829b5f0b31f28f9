/*
 * Builds view models for ViewModelProvider by matching the requested class against a fixed set. It
 * passes each model the one DAO it needs, or the Application in the case of ProgramViewModel. The
 * dependencies arrive once through the injected constructor and are shared by every model this
 * factory creates. A provider calls create only when it holds no instance of that class for its
 * owner.
 */
package com.belderio.di;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.bouquet.BouquetViewModel;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channel_package.ChannelPackageViewModel;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.channels.ChannelViewModel;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.favorite.FavoriteViewModel;
import com.belderio.database.movies.MovieDao;
import com.belderio.database.movies.MovieViewModel;
import com.belderio.database.programs.ProgramViewModel;
import com.belderio.database.series.SeriesDao;
import com.belderio.database.series.SeriesViewModel;

import javax.inject.Inject;

/**
 * Creates the app's view models from the DAOs.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The DAOs are kept by reference, so every view model created from one factory reads the same
     * database access objects.
     */
    private final MovieDao movieDao;
    private final SeriesDao seriesDao;
    private final FavoriteDao favoriteDao;
    private final ChannelDao channelDao;
    private final ChannelPackageDao channelPackageDao;
    private final BouquetDao bouquetDao;
    /**
     * Read only when creating ProgramViewModel, which takes the Application instead of a DAO.
     */
    private final Application application;

    @Inject
    public ViewModelFactory(MovieDao movieDao, SeriesDao seriesDao, FavoriteDao favoriteDao, ChannelDao channelDao,
                            ChannelPackageDao channelPackageDao, BouquetDao bouquetDao, Application application) {
        this.movieDao = movieDao;
        this.seriesDao = seriesDao;
        this.favoriteDao = favoriteDao;
        this.channelDao = channelDao;
        this.channelPackageDao = channelPackageDao;
        this.bouquetDao = bouquetDao;
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The match uses ==, so only the exact class is accepted. A subclass of MovieViewModel
        // would fall through to the exception below.
        if (modelClass == MovieViewModel.class) {
            return (T) new MovieViewModel(movieDao);
        } else if (modelClass == SeriesViewModel.class) {
            return (T) new SeriesViewModel(seriesDao);
        } else if (modelClass == FavoriteViewModel.class) {
            return (T) new FavoriteViewModel(favoriteDao);
        } else if (modelClass == ChannelViewModel.class) {
            return (T) new ChannelViewModel(channelDao);
        } else if (modelClass == ChannelPackageViewModel.class) {
            return (T) new ChannelPackageViewModel(channelPackageDao);
        } else if (modelClass == BouquetViewModel.class) {
            return (T) new BouquetViewModel(bouquetDao);
        } else if (modelClass == ProgramViewModel.class) {
            // ProgramViewModel is the only branch not built on a DAO; it receives the Application.
            return (T) new ProgramViewModel(application);
        }
        // Reached for any class other than the seven above. For example,
        // create(AndroidViewModel.class) throws with that class's name in the message.
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }
}
