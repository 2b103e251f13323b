/*
 * Holds direct references to the views of the activity_finish layout. inflate builds the tree,
 * bind collects ten views by ID, and the constructor stores them in final fields alongside the
 * NestedScrollView root. The collected views include a RecyclerView, two LinearLayouts, a
 * SampleNativeAdGG view and several image and text views. Callers inflate or bind once and then
 * read the fields, and getRoot returns the scroll view.
 */
package com.drarelia.turbo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarelia.turbo.R;

import com.drarelia.turbo.ads.SampleNativeAdGG;

public final class ActivityFinishBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgCurrentCountry;
    @NonNull
    public final ImageView imgFinishDelay;
    @NonNull
    public final ImageView imgFinishHeader;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final SampleNativeAdGG nativeAd;
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final RecyclerView rvNode;
    @NonNull
    public final TextView tvDelay;
    @NonNull
    public final TextView tvLocation;

    /**
     * Arguments are positional in an order that differs from the field order, with imageView last.
     * bind passes its lookups in exactly this order, so reordering the parameters without updating
     * bind would still compile but silently swap same-typed views such as the four ImageViews.
     */
    public ActivityFinishBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgCurrentCountry, @NonNull ImageView imgFinishDelay, @NonNull ImageView imgFinishHeader, @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull SampleNativeAdGG nativeAd, @NonNull RecyclerView rvNode, @NonNull TextView tvDelay, @NonNull TextView tvLocation, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imgCurrentCountry = imgCurrentCountry;
        this.imgFinishDelay = imgFinishDelay;
        this.imgFinishHeader = imgFinishHeader;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.nativeAd = nativeAd;
        this.rvNode = rvNode;
        this.tvDelay = tvDelay;
        this.tvLocation = tvLocation;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the call returns its NestedScrollView root.
        // Attaching happens afterwards through addView, which throws NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFinishBinding bind(@NonNull View rootView) {
        // findViewById is generic, so a view whose class doesn't match its parameter type throws
        // ClassCastException here. An ID absent from the tree yields null, which the constructor
        // stores as is, so the problem surfaces only when that field is used.
        return new ActivityFinishBinding((NestedScrollView) rootView, rootView.findViewById(R.id.img_current_country), rootView.findViewById(R.id.img_finish_delay), rootView.findViewById(R.id.img_finish_header), rootView.findViewById(R.id.ll_one), rootView.findViewById(R.id.ll_two), rootView.findViewById(R.id.native_ad), rootView.findViewById(R.id.rv_node), rootView.findViewById(R.id.tv_delay), rootView.findViewById(R.id.tv_loaction), rootView.findViewById(R.id.imageView));
    }
}
