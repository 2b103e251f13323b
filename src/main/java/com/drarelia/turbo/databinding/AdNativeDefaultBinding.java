/*
 * A ViewBinding with no fields and no inflate or bind factory; it defines only getRoot.
 */
package com.drarelia.turbo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdNativeDefaultBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
