// Stand-in for OkGo (not served): a request that runs on OkHttp and reports to a callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected final String url;
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        // The tag is only stored here and never attached to the OkHttp call, whereas OkGo uses a
        // request's tag to cancel requests by tag.
        return (R) this;
    }

    protected abstract okhttp3.Request buildRequest();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart((Request) this);
        OkGo.getOkHttpClient().newCall(buildRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    callback.onError(new Response<>(null, e));
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    result = response.isSuccessful() ? new Response<>(callback.convertResponse(response), null)
                            : new Response<>(null, new IOException("HTTP " + response.code()));
                } catch (Throwable e) {
                    result = new Response<>(null, e);
                } finally {
                    response.close();
                }
                final Response<T> outcome = result;
                main.post(() -> {
                    if (outcome.isSuccessful()) callback.onSuccess(outcome);
                    else callback.onError(outcome);
                    callback.onFinish();
                });
            }
        });
    }
}
