/*
 * Produces one of four DAOs over the same database when invoke runs, picking the class from kind;
 * each call builds a new DAO.
 */
package data.room;

import br.com.telledor.android.liturgiadiaria.room.DailyReadingsDB_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {

    // 0 = readings, 1 = news, 2 = angelus, otherwise homilies
    public final int kind;

    public final DailyReadingsDB_Impl database;

    public DaoFactory(DailyReadingsDB_Impl dailyReadingsDB_Impl, int kind) {
        this.kind = kind;
        this.database = dailyReadingsDB_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ReadingDao(this.database);
            case 1:
                return new NewsDao(this.database);
            case 2:
                return new AngelusDao(this.database);
            // Any kind outside 0 to 2, such as 3 or -1, yields a HomilyDao.
            default:
                return new HomilyDao(this.database);
        }
    }
}
