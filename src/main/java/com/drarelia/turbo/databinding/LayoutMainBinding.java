/*
 * Binds the layout_main ConstraintLayout and thirteen of its descendants, including a
 * LottieAnimationView, a SampleNativeAdGG view, a FrameLayout and several image and text views.
 * The class is used both on its own through inflate and nested: ActivityMainBinding.bind passes it
 * the layout_main view found inside the activity tree. In both paths, bind does all the lookups
 * and the constructor only stores the results.
 */
package com.drarelia.turbo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarelia.turbo.R;

import com.airbnb.lottie.LottieAnimationView;
import com.drarelia.turbo.ads.SampleNativeAdGG;

public final class LayoutMainBinding implements ViewBinding {
    @NonNull
    public final TextView tvAdTag;
    @NonNull
    public final ImageView imgCurrentCountry;
    @NonNull
    public final ImageView imgBtLoading;
    @NonNull
    public final LottieAnimationView connectAnimation;
    @NonNull
    public final ImageView imgBtState;
    @NonNull
    public final ImageView imgCloseDrawer;
    @NonNull
    public final ImageView imgConnectState;
    @NonNull
    public final ImageView imgCountry;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final SampleNativeAdGG nativeAd;
    @NonNull
    public final FrameLayout nativeLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDelay;
    @NonNull
    public final TextView tvState;

    /**
     * Parameter order matches neither the field declarations nor alphabetical order, and bind
     * relies on this exact order. With six ImageView and three TextView parameters, a misordered
     * call still compiles and quietly swaps views.
     */
    public LayoutMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBtState, @NonNull ImageView imgCountry, @NonNull LottieAnimationView connectAnimation, @NonNull ImageView imgConnectState, @NonNull SampleNativeAdGG nativeAd, @NonNull FrameLayout nativeLayout, @NonNull TextView tvState, @NonNull TextView tvDelay, @NonNull LinearLayout llOne, @NonNull ImageView imgCloseDrawer, @NonNull ImageView imgBtLoading, @NonNull ImageView imgCurrentCountry, @NonNull TextView tvAdTag) {
        this.rootView = rootView;
        this.imgBtState = imgBtState;
        this.imgCountry = imgCountry;
        this.connectAnimation = connectAnimation;
        this.imgConnectState = imgConnectState;
        this.nativeAd = nativeAd;
        this.nativeLayout = nativeLayout;
        this.tvState = tvState;
        this.tvDelay = tvDelay;
        this.llOne = llOne;
        this.imgCloseDrawer = imgCloseDrawer;
        this.imgBtLoading = imgBtLoading;
        this.imgCurrentCountry = imgCurrentCountry;
        this.tvAdTag = tvAdTag;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns this layout's ConstraintLayout. Attaching
        // happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainBinding bind(@NonNull View rootView) {
        // Each lookup searches the whole subtree under rootView. Because findViewById is generic,
        // a view whose class doesn't match its parameter type throws ClassCastException at this
        // call, while an absent ID simply stores null in that field.
        return new LayoutMainBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.img_bt_state), rootView.findViewById(R.id.img_country), rootView.findViewById(R.id.connect_animation), rootView.findViewById(R.id.img_connect_state), rootView.findViewById(R.id.native_ad), rootView.findViewById(R.id.native_layout), rootView.findViewById(R.id.tv_state), rootView.findViewById(R.id.tv_delay), rootView.findViewById(R.id.ll_one), rootView.findViewById(R.id.img_close_drawer), rootView.findViewById(R.id.img_bt_loading), rootView.findViewById(R.id.img_current_country), rootView.findViewById(R.id.tv_ad_tag));
    }
}
