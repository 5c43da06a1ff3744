// Stands in for XPopup's popup base (com.lxj.xpopup.core.BasePopupView): a real view laid over the activity's
// decor view, a shadow around a content box holding the subclass's layout, closed by back, by a tap outside or
// by dismiss(), following the options XPopup.Builder put in popupInfo.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** The activity the popup shows in, when it is an AppCompatActivity. */
    protected AppCompatActivity activity;
    protected final FrameLayout popupContentView;
    private final Activity host;
    private boolean created;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            XPopupCallback callback = popupInfo.xPopupCallback;
            if ((callback == null || !callback.onBackPressed(BasePopupView.this)) && popupInfo.isDismissOnBackPressed) dismiss();
        }
    };
    private final LifecycleEventObserver destroyObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            popupInfo.isDestroyOnDismiss = true;
            dismiss();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        host = c instanceof Activity ? (Activity) c : null;
        if (host instanceof AppCompatActivity) activity = (AppCompatActivity) host;
        popupContentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getPopupWidth(), getMaxWidth()), limit(heightSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        popupContentView.setClickable(true);
        addView(popupContentView, contentParams());
        setOnClickListener(v -> {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    private static int limit(int spec, int fixed, int max) {
        int size = MeasureSpec.getSize(spec);
        if (fixed > 0) return MeasureSpec.makeMeasureSpec(Math.min(fixed, size), MeasureSpec.EXACTLY);
        if (max > 0 && max < size) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        return spec;
    }

    /** Where the content box sits on the screen. */
    protected LayoutParams contentParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Runs once after the layout is inflated, before the first show (again after a destroying dismiss). */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /**
     * The popup appears at once, and dismiss() removes it at once; XPopup's own popups animate in
     * and out, and call onShow and onDismiss only when that animation has ended.
     */
    public BasePopupView show() {
        if (host == null || getParent() != null || host.isFinishing()) return this;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, true);
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ((ViewGroup) host.getWindow().getDecorView()).addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (host instanceof ComponentActivity) ((ComponentActivity) host).getOnBackPressedDispatcher().addCallback(backCallback);
        if (host instanceof LifecycleOwner) ((LifecycleOwner) host).getLifecycle().addObserver(destroyObserver);
        EditText edit = popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput ? firstEditText(popupContentView) : null;
        if (edit != null) {
            edit.requestFocus();
            if (popupInfo.autoOpenSoftInput) post(() -> imm().showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT));
        }
        onShow();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        imm().hideSoftInputFromWindow(getWindowToken(), 0);
        backCallback.remove();
        if (host instanceof LifecycleOwner) ((LifecycleOwner) host).getLifecycle().removeObserver(destroyObserver);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            popupContentView.removeAllViews();
            created = false;
        }
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
