/*
 * Subclasses implement initView and may override the ad hooks. onCreate does the shared setup in a
 * fixed order, and onDestroy undoes the ButterKnife binding. Banner visibility is decided by two
 * overridable checks that must both return true.
 */
package com.zenreria.zdzq.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: inflates the view binding named by the generic type, binds the
 * ButterKnife fields and then calls initView. The ad calls are stand-ins: no ad network is
 * reached, showAd shows nothing and reports the ad closed at once, and banner containers stay
 * empty (hidden where a screen turns ads off).
 */
public abstract class AdActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected AppCompatActivity activity;
    protected Context context;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // Reads VB from the type argument of the direct superclass, so a screen must itself extend
        // AdActivity<SomeBinding>. A subclass of such a screen has no type argument there, and the
        // cast fails.
        Class<VB> type = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the binding's static inflate(LayoutInflater), hence the null receiver. A
            // binding without that method ends in IllegalStateException.
            binding = (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
        // Binding runs after setContentView so ButterKnife finds the views. initView runs last so
        // it sees both the binding and the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    protected abstract void initView();

    protected boolean isAdEnabled() {
        return true;
    }

    protected boolean shouldShowAd() {
        return true;
    }

    /**
     * Calls onAdClosed at once, so follow-up work a subclass puts there runs straight after
     * showAd.
     */
    protected void showAd() {
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    protected void showBanner(ViewGroup container) {
        loadBannerAd(container, null);
    }

    protected void showBanners(ViewGroup top, ViewGroup bottom) {
        loadBannerAd(top, bottom);
    }

    protected void loadBannerAd(ViewGroup top, @Nullable ViewGroup bottom) {
        int visibility = isAdEnabled() && shouldShowAd() ? View.VISIBLE : View.GONE;
        top.setVisibility(visibility);
        if (bottom != null) {
            bottom.setVisibility(visibility);
        }
    }

    protected void release() {
        unbinder.unbind();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }
}
