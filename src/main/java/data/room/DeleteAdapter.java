/*
 * Supplies the delete-by-id SQL for one of four tables and binds the matching entity's id into it.
 * createQuery and bind must use the same kind so that the cast in bind matches the table. The
 * numbering here differs from DaoFactory: here 0 is Angelus and 2 is Leituras.
 */
package data.room;

import database.StatementAdapter;
import kotlin.jvm.internal.Intrinsics;
import sqlite.DbStatement;

public final class DeleteAdapter extends StatementAdapter {

    // 0 = Angelus, 1 = Homilias, 2 = Leituras, otherwise Noticias
    public final int kind;

    public DeleteAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Each statement has a single placeholder, so bind fills only index 1; any kind other than 0,
     * 1 or 2 targets Noticias.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Angelus` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `Homilias` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `Leituras` WHERE `id` = ?";
            default:
                return "DELETE FROM `Noticias` WHERE `id` = ?";
        }
    }

    /**
     * Casts obj to the entity type for kind, so passing another entity type throws
     * ClassCastException; the int id is widened to long for bindLong.
     */
    @Override
    public final void bind(DbStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                AngelusEntity entity = (AngelusEntity) obj;
                Intrinsics.checkNotNull(statement, "statement");
                Intrinsics.checkNotNull(entity, "entity");
                statement.bindLong(1, entity.id);
                return;
            case 1:
                HomilyEntity entity2 = (HomilyEntity) obj;
                Intrinsics.checkNotNull(statement, "statement");
                Intrinsics.checkNotNull(entity2, "entity");
                statement.bindLong(1, entity2.id);
                return;
            case 2:
                ReadingEntity entity3 = (ReadingEntity) obj;
                Intrinsics.checkNotNull(statement, "statement");
                Intrinsics.checkNotNull(entity3, "entity");
                statement.bindLong(1, entity3.id);
                return;
            default:
                NewsEntity entity4 = (NewsEntity) obj;
                Intrinsics.checkNotNull(statement, "statement");
                Intrinsics.checkNotNull(entity4, "entity");
                statement.bindLong(1, entity4.id);
                return;
        }
    }
}
