/*
 * Callback that receives a request's parameters as a string-keyed map.
 */
package callback;

import android.support.v4.util.ArrayMap;

/**<hr/>
 * 获取请求参数的回调
 */

public interface ParamsCallback {
    void onParams(ArrayMap<String,Object> params);
}
