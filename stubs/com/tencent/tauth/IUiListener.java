// Stand-in for the QQ Open SDK's com.tencent.tauth.IUiListener (not served by any registry):
// the result callback of a QQ share, as StringHelper.postEvent and the bargain share use it.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
