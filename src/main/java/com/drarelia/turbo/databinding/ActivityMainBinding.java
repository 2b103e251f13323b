package com.drarelia.turbo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a DrawerLayout, and drawerLayout is a separate field of the same type. The main
 * content's views are reached through the nested layoutMain binding.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView imgCloseDrawer;
    @NonNull
    public final LayoutMainBinding layoutMain;
    @NonNull
    public final DrawerLayout rootView;
    @NonNull
    public final TextView tvCurrentCountry;
    @NonNull
    public final TextView tvState;

    /**
     * tvState comes before tvCurrentCountry here, the reverse of the field order. Both are
     * TextViews, so a swapped call still compiles.
     */
    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgCloseDrawer, @NonNull LayoutMainBinding layoutMain, @NonNull TextView tvState, @NonNull TextView tvCurrentCountry) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.imgCloseDrawer = imgCloseDrawer;
        this.layoutMain = layoutMain;
        this.tvState = tvState;
        this.tvCurrentCountry = tvCurrentCountry;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
