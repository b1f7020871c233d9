package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Replacement for LitePal's query builder: runs the conditions and order it was given on the
 * model's table and fills one model per row.
 */
public class FluentQuery {
    String[] conditions;
    String order;

    public <T> List<T> find(Class<T> modelClass) {
        String selection = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            selection = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.database(modelClass).query(LitePal.table(modelClass), null, selection, args, null, null, order)) {
            while (cursor.moveToNext()) {
                T item = modelClass.getDeclaredConstructor().newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field field;
                    try {
                        field = modelClass.getField(cursor.getColumnName(i));
                    } catch (NoSuchFieldException e) {
                        continue;
                    }
                    if (field.getType() == long.class) {
                        field.setLong(item, cursor.getLong(i));
                    } else if (field.getType() == int.class) {
                        field.setInt(item, cursor.getInt(i));
                    } else {
                        // Any other field type is filled as a string in this stub, unlike LitePal,
                        // which converts boolean, double and its other supported types.
                        field.set(item, cursor.getString(i));
                    }
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
