/*
 * Looks up the activity's EditText by id under a root view and assigns it to the textCompileEt
 * field. unbind clears that field and the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class TextCompileActivity_ViewBinding implements Unbinder {
  private TextCompileActivity target;

  @UiThread
  public TextCompileActivity_ViewBinding(TextCompileActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextCompileActivity_ViewBinding(TextCompileActivity target, View source) {
    this.target = target;

    target.textCompileEt = Utils.findRequiredViewAsType(source, R.id.text_compile_et, "field 'textCompileEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextCompileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCompileEt = null;
  }
}
