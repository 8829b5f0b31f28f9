package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.EpgDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public abstract class EpgDbDaoAccess {

    // SELECT * FROM EpgDb
    public abstract Single<List<EpgDb>> getAll();

    public abstract Completable save(List<EpgDb> epgs);

    // keeps one row for each start and channelId pair
    public abstract Completable removeDuplicates();

    // DELETE FROM EpgDb WHERE `end` < :date
    public abstract Completable removePast(Date date);
}
