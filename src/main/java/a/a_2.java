package a;

import androidx.room.RoomDatabase;

import db.DatabaseUtil;

import kotlin.jvm.functions.Function1;

/**
 * The view lookup (o) and the database call (I) under the short names ReadingsActivity calls.
 */
public final class a_2 extends ViewBindings {

    public static Object I(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DatabaseUtil.perform(db, isReadOnly, inTransaction, block);
    }
}
