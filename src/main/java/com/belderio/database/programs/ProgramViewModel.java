package com.belderio.database.programs;

import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.Model.eai.Channel;
import a.b.iptvplayerbase.PlayerIptv;
import a.b.iptvplayerbase.StreamEpgOnSubscribe;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.belderio.BeldeRioApp;
import com.belderio.epg.Programme;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Gives the programmes of one channel and day from the channel's EPG, which the player keeps per
 * stream or fetches from the server.
 */
public class ProgramViewModel extends AndroidViewModel {
    public final MutableLiveData<List<Programme>> programsOfChannelByDayList = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProgramViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * day is "yyyy-MM-dd". The stream id is the channel's streamer, or its id when the streamer is
     * empty.
     */
    public void loadProgramsOfDayByChannel(Channel channel, String day) {
        PlayerIptv playerIptv = ((BeldeRioApp) getApplication()).mPlayerIptv;
        String streamer = channel.getStreamer();
        String streamId = streamer == null || streamer.isEmpty() ? String.valueOf(channel.id) : streamer;
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A stream id that is no number fails inside the Single and reaches the error consumer.
        compositeDisposable.add(Single.defer(() -> Single.create((SingleOnSubscribe<List<EpgDb>>) new StreamEpgOnSubscribe(playerIptv, streamId, Integer.parseInt(streamId))))
                .map(epgs -> Stream.of(epgs)
                        .map(epg -> new Programme(epg.getStart(), epg.getEnd(), channel.getEpg_name(), epg.getTitle(), epg.getDescription()))
                        .toList())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgramsOfDayConsumer(this, dayFormat, day),
                        new ProgramErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        compositeDisposable.clear();
    }
}
