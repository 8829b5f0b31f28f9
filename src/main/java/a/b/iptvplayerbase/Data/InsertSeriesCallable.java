/*
 * Writes a list of series through the DAO's insertion adapter inside one transaction, so if any
 * row's insert throws, endTransaction rolls back all of them; on success call returns null.
 */
package a.b.iptvplayerbase.Data;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertSeriesCallable implements Callable<Void> {
    public final SeriesDaoAccess_Impl daoImpl;
    public final List series;

    public InsertSeriesCallable(SeriesDaoAccess_Impl seriesDaoAccess_Impl, List list) {
        daoImpl = seriesDaoAccess_Impl;
        series = list;
    }

    @Override
    public Void call() throws Exception {
        daoImpl.__db.beginTransaction();
        try {
            daoImpl.__insertionAdapterOfSeries.insert(series);
            daoImpl.__db.setTransactionSuccessful();
            return null;
        } finally {
            daoImpl.__db.endTransaction();
        }
    }
}
