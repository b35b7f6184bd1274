/*
 * Binds ImgActivity's PhotoView field from the layout and clears it on unbind. Each binding can be
 * unbound once; a second call throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.beldebex.wipesstore.R;

public class ImgActivity_ViewBinding implements Unbinder {
    private ImgActivity target;

    public ImgActivity_ViewBinding(ImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImgActivity_ViewBinding(ImgActivity target, View source) {
        this.target = target;

        // Fails with an exception naming imgPhoto if the id is absent or the view is not a
        // PhotoView.
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", PhotoView.class);
    }

    @Override
    public void unbind() {
        ImgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPhoto = null;
    }
}
