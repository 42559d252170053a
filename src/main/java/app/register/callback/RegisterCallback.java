package app.register.callback;

import com.taobao.agoo.IRegister;

/**
 * Result of a push registration: onSuccess(String deviceToken) or onFailure(String errorCode,
 * String errorMessage). It is the agoo register callback, so it can be handed to the SDK as is.
 */
public abstract class RegisterCallback extends IRegister {
}
