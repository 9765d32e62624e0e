/*
 * Builds a Room TableInfo.Column from its parts, so that TableSpec can assemble an expected table.
 */
package schema;

import androidx.room.util.TableInfo;

/**
 * A column of Room's TableInfo.
 */
public final class ColumnSpec {

    public final TableInfo.Column column;

    /**
     * The arguments go to TableInfo.Column in the same order.
     */
    public ColumnSpec(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
