/*
 * Captures the generic type BaseResp<StartBargainBean> so that Gson can parse start-bargain
 * replies into it.
 */
package app.bargain.callback;

import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.beans.StartBargainBean;

public class StartBargainCallback extends com.google.gson.reflect.TypeToken<BaseResp<StartBargainBean>> {
    public StartBargainCallback(BargainAddressCallback bargainAddressCallback) {
    }
}
