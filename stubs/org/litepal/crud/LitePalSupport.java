package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Replacement for LitePal's model base: save() inserts the model's public fields as a new row and
 * gives the model's id field, where it has one, the new row id.
 */
public class LitePalSupport {
    public boolean save() {
        Class<?> modelClass = getClass();
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(modelClass)) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
            // Always inserts here, unlike LitePal, whose save() updates the row of a model that
            // was already saved.
            long id = LitePal.insert(modelClass, values);
            try {
                modelClass.getField("id").setLong(this, id);
            } catch (NoSuchFieldException e) {
                // a model without an id field keeps only the row
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
