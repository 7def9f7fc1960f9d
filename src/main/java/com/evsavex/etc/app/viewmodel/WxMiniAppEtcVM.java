/*
 * Asks the server for the mini-program string of a given type key, such as MINI_TYPE_GSX or
 * MINI_TYPE_HBJT. It publishes the whole HttpResult, not only its data, on the shared ldQr field.
 * Failures reach ldQr as an error result as well, so observers always receive a value.
 */
package com.evsavex.etc.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class WxMiniAppEtcVM extends BaseViewModel {

    public static final String MINI_TYPE_GSX = "RIGHT_GSX";

    public static final String MINI_TYPE_HBJT = "HBJT_ETC_SMALL_PROGRAM";

    public MutableLiveData<HttpResult<String>> ldQr = new MutableLiveData<>();

    public void queryWxMiniAppUrl(String miniAppType) {
        // reqResult keeps the HttpResult wrapper, which is why the subscriber's type is
        // HttpResult<String> rather than String.
        Api.getInstance(MyApplication.getContext()).reqResult(Api.getInstance(MyApplication.getContext()).getService().queryWxMiniAppUrl(miniAppType))
                .subscribe(new FilterSubscriber<HttpResult<String>>(MyApplication.getContext()) {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        ldQr.postValue(stringHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // code and error are fields inherited from FilterSubscriber, not values
                        // taken from e. super.onError runs first so that it handles the failure
                        // before they are read.
                        ldQr.postValue(HttpResult.createError(code, error));
                    }
                });
    }
}
