/*
 * Gson type token that captures the generic type BaseResp<DragonCardBean>, so JSON can be parsed
 * into that parameterized type at runtime.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.beans.DragonCardBean;
import com.dalteto.uushop.features.home.activity.DragonCardActivity;

import com.google.gson.reflect.TypeToken;

import app.net.callback.BaseStringObserver;

public class DragonCardTypeToken extends TypeToken<BaseResp<DragonCardBean>> {
    public DragonCardTypeToken(BaseStringObserver handler) {
    }
}
