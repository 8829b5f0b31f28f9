/*
 * Final step of the movie refresh. It turns the zipped movie streams into Movie objects through
 * MovieItemConsumer and passes the existing movies along for comparison. The result is written
 * with insertOrUpdate, loadedVod is set, and the emitter is completed. The emitter completes even
 * when nothing was saved.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Stream;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.movies.MovieDao;
import com.belderio.model.Movie;
import com.kanawat.R;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class MovieSaveConsumer implements Consumer<UpdateContentXc.LiveData> {

    public final CompletableEmitter emitter;
    public final List existingMovies;
    public final MovieDao movieDao;
    public final BeldeRioApp app;
    public final Context context;
    public final boolean limitStreams;

    public MovieSaveConsumer(final boolean limitStreams,
                             final BeldeRioApp app,
                             final Context context,
                             final List existingMovies,
                             final MovieDao movieDao,
                             final CompletableEmitter emitter) {
        this.limitStreams = limitStreams;
        this.app = app;
        this.context = context;
        this.existingMovies = existingMovies;
        this.movieDao = movieDao;
        this.emitter = emitter;
    }

    @Override
    public void accept(UpdateContentXc.LiveData data) {
        // A null or empty stream list skips saving, and loadedVod stays false, so a later refresh
        // tries again. The emitter is still completed, so the caller does not wait forever.
        if (data.streams != null && data.streams.size() > 0) {
            // Shared counter, starting at 1, that MovieItemConsumer reads and advances for each
            // stream.
            int[] position = new int[]{1};
            final ArrayList<Movie> movies = new ArrayList<>();
            com.annimon.stream.Stream<Stream> result = com.annimon.stream.Stream.of(data.streams);

            // Caps the work at the first 500 streams in list order. For example, 1200 streams
            // become 500 saved at most.
            if (limitStreams)
                result = result.limit(500L);

            result.forEach(new MovieItemConsumer(
                    app,
                    context,
                    position,
                    data,
                    existingMovies,
                    movies));

            final String savingInDatabase = context.getString(R.string.saving_in_database);
            app.statusUpdate.onNext(savingInDatabase);

            movieDao.insertOrUpdate(movies, false);

            UpdateContentXc.loadedVod = true;
        }
        emitter.onComplete();
    }
}
