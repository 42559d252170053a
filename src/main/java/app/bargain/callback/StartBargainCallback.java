package app.bargain.callback;

import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.beans.StartBargainBean;

/**
 * Declared for its generic argument, BaseResp<StartBargainBean>; the constructor ignores its
 * parameter.
 */
public class StartBargainCallback extends i.h.b.d0.a<BaseResp<StartBargainBean>> {
    public StartBargainCallback(BargainAddressCallback bargainAddressCallback) {
    }
}
