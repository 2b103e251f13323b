package com.drarelia.turbo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is bound. The dialog's inner views have no fields here.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
