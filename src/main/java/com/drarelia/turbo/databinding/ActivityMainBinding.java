/*
 * Binds the activity_main layout, whose root is a DrawerLayout stored twice, as rootView and as
 * drawerLayout. Three views are taken from the drawer's second child. The layout_main subtree is
 * bound through LayoutMainBinding.bind into a nested binding, so its views are reached as fields
 * of layoutMain.
 */
package com.drarelia.turbo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.drarelia.turbo.R;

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

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // getChildAt(1) takes the drawer's second child by index; with fewer than two children it
        // returns null, and the chained findViewById throws NullPointerException.
        // LayoutMainBinding.bind also looks up img_close_drawer and tv_state, so limiting these
        // lookups to child 1 decides which copy this binding gets when both subtrees contain one.
        return new ActivityMainBinding(drawerLayout, drawerLayout, drawerLayout.getChildAt(1).findViewById(R.id.img_close_drawer), LayoutMainBinding.bind(rootView.findViewById(R.id.layout_main)), drawerLayout.getChildAt(1).findViewById(R.id.tv_state), drawerLayout.getChildAt(1).findViewById(R.id.tv_current_country));
    }
}
