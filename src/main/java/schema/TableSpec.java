/*
 * Wraps a TableInfo that is either read from the database or built from ColumnSpecs. This lets an
 * expected table be compared with the actual one through equals, which defers to TableInfo.equals.
 */
package schema;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo, built from ColumnSpecs or read from the database; equal when the tables are.
 */
public final class TableSpec {

    public final TableInfo info;

    public TableSpec(TableInfo info) {
        this.info = info;
    }

    public TableSpec(String name, Map<String, ColumnSpec> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        // A LinkedHashMap keeps the columns in the order that the caller's map yields them.
        Map<String, TableInfo.Column> tableColumns = new LinkedHashMap<>();
        for (Map.Entry<String, ColumnSpec> entry : columns.entrySet()) {
            tableColumns.put(entry.getKey(), entry.getValue().column);
        }
        info = new TableInfo(name, tableColumns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSpec && info.equals(((TableSpec) other).info);
    }

    @Override
    public int hashCode() {
        // Hashes the same TableInfo that equals compares, so the two stay consistent.
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
