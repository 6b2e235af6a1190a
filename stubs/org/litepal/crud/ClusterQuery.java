/* Stand-in for LitePal 1.x (org.litepal; not served by any registry here): a tiny ORM on Android's SQLiteDatabase with only the members this app calls. */
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

/**
 * DataSupport.where(...) 的结果：按条件查询。
 */
public class ClusterQuery {

    private final String mWhere;
    private final String[] mArgs;

    ClusterQuery(String[] conditions) {
        mWhere = conditions == null || conditions.length == 0 ? null : conditions[0];
        mArgs = conditions == null || conditions.length <= 1 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, mWhere, mArgs);
    }
}
