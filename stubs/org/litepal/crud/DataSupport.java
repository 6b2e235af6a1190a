/* Stand-in for LitePal 1.x (org.litepal; not served by any registry here): a tiny ORM on Android's SQLiteDatabase with only the members this app calls. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 实体基类：每个实体类一张表（表名 = 类名），列 = 实体的非 static / transient 的简单类型字段，
 * 主键列 id（实体若有 long/int 字段 id，保存后写回）。
 */
public class DataSupport {

    /** 本对象在表里的 id，0 表示未保存 */
    private long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** 保存：未保存过则插入，否则更新；成功返回 true */
    public synchronized boolean save() {
        // Exceptions from building the table or reading fields reach the caller, while LitePal's
        // save() catches exceptions and returns false. In this stub the only false results are an
        // insert that SQLite rejects with -1 and an update that changes no row.
        Class<?> type = getClass();
        SQLiteDatabase db = tableFor(type);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(type)) {
                putValue(values, field.getName(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (isSaved()) {
            return db.update(type.getSimpleName(), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long rowId = db.insert(type.getSimpleName(), null, values);
        if (rowId == -1) {
            return false;
        }
        setIdOf(this, rowId);
        return true;
    }

    /** where("keywords = ?", value)：第一个是条件，其余是 ? 的值 */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(modelClass, null, null);
        }
        StringBuilder sql = new StringBuilder("id in (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        sql.append(")");
        return query(modelClass, sql.toString(), args);
    }

    /** 按 id 删除一行，返回删除的行数 */
    public static synchronized int delete(Class<?> modelClass, long id) {
        // Only this one row is removed. LitePal's delete also removes rows in other tables that
        // reference the record, and this stub keeps no associations between tables.
        return tableFor(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** 按条件删除（无条件则删全部），返回删除的行数 */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = conditions == null || conditions.length <= 1 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
        // As with delete, only rows of this one table are removed, unlike LitePal, which also
        // clears rows in other tables that reference them.
        return tableFor(modelClass).delete(modelClass.getSimpleName(), where, args);
    }

    // ---------------- 内部 ----------------

    static synchronized <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        SQLiteDatabase db = tableFor(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(modelClass.getSimpleName(), null, where, args, null, null, "id");
        try {
            List<Field> fields = columnFields(modelClass);
            while (cursor.moveToNext()) {
                T item = newInstance(modelClass);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(item, readValue(cursor, index, field.getType()));
                    }
                }
                setIdOf(item, cursor.getLong(cursor.getColumnIndex("id")));
                result.add(item);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    /** 打开数据库并确保表存在 */
    private static SQLiteDatabase tableFor(Class<?> modelClass) {
        // The table is created on first use with CREATE TABLE IF NOT EXISTS and is never altered
        // afterwards. A field added to an entity after its table exists therefore gets no column,
        // so inserts naming it fail. LitePal instead creates and upgrades tables from the mappings
        // and version declared in litepal.xml.
        SQLiteDatabase db = LitePal.getDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columnFields(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        sql.append(")");
        db.execSQL(sql.toString());
        return db;
    }

    /** 实体（及其 DataSupport 以下的父类）里能存的字段，不含 id */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null
                        || field.getName().equalsIgnoreCase("id") || field.getName().equals("_id")) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String || value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, ((Number) value).longValue());
        }
    }

    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s == null || s.isEmpty() ? null : s.charAt(0);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        return new Date(cursor.getLong(index));
    }

    /** 记下 id，并写回实体自己的 id 字段（若有） */
    private static void setIdOf(Object item, long id) {
        if (item instanceof DataSupport) {
            ((DataSupport) item).baseObjId = id;
        }
        for (Class<?> c = item.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())
                        && (field.getName().equalsIgnoreCase("id") || field.getName().equals("_id"))) {
                    try {
                        field.setAccessible(true);
                        Class<?> t = field.getType();
                        if (t == long.class || t == Long.class) {
                            field.set(item, id);
                        } else if (t == int.class || t == Integer.class) {
                            field.set(item, (int) id);
                        } else if (t == String.class) {
                            field.set(item, String.valueOf(id));
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }

    /** 无参构造优先；没有时用参数最少的构造，参数给默认值 */
    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<?> best = null;
            for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
                if (best == null || c.getParameterTypes().length < best.getParameterTypes().length) {
                    best = c;
                }
            }
            if (best == null) {
                throw new IllegalStateException("no constructor in " + modelClass);
            }
            best.setAccessible(true);
            Class<?>[] params = best.getParameterTypes();
            Object[] args = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                args[i] = defaultValue(params[i]);
            }
            return modelClass.cast(best.newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass, e);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive()) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }
}
