/*
 * Supplies a list that the adapter loads in place of its cache when a page opens.
 */
package callbacks;

import java.util.List;

/**
 * use:提供打开页面时候的数据缓存.在adapter设置缓存之前使用,作为优先
 */

public interface DataProvider<T> {

    List<T> getData();
}
