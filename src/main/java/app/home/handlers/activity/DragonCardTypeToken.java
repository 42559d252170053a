package app.home.handlers.activity;

import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.beans.DragonCardBean;
import com.dalteto.uushop.features.home.activity.DragonCardActivity;

import i.h.b.d0.a;

/**
 * The subclass's generic argument fixes the parsed response type. The constructor ignores its
 * argument.
 */
public class DragonCardTypeToken extends a<BaseResp<DragonCardBean>> {
    public DragonCardTypeToken(DragonCardActivity.ResponseHandler handler) {
    }
}
