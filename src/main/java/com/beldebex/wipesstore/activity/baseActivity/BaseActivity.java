/*
 * Base for the app's screens: it wraps each subclass layout in a shared layout with a title bar,
 * then binds views and runs the subclass hooks. onCreate inflates the base layout, puts the layout
 * from intiLayout into its frame, sets it as content, finds the title bar views and binds fields.
 * It then calls initView, initData and initListener in that order. setTitle and setTitleRight
 * depend on the title views found in onCreate, and onDestroy releases the bindings.
 */
package com.beldebex.wipesstore.activity.baseActivity;

import android.content.pm.ActivityInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beldebex.wipesstore.R;

public abstract class BaseActivity extends FragmentActivity {
    RelativeLayout title;
    ImageView baseBack;
    TextView titleText;
    TextView titleRight;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //状态栏文字颜色更改为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Both layouts are inflated with no parent, so the root layout_ attributes of each are not
        // applied by the inflater.
        View base_view = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        FrameLayout base_fl = base_view.findViewById(R.id.base_fl);
        View real_view = LayoutInflater.from(this).inflate(intiLayout(), null);
        base_fl.addView(real_view);
        setContentView(base_view);

        titleText = base_view.findViewById(R.id.base_title_text);
        title = base_view.findViewById(R.id.base_title);
        baseBack = base_view.findViewById(R.id.base_back);
        titleRight = base_view.findViewById(R.id.base_title_right);

        // Binding has to follow setContentView so that the subclass's bound ids already exist in
        // the window.
        unbinder = ButterKnife.bind(this);
        // Subclasses may rely on this order: initListener attaches to objects created in initView,
        // and initData starts the network requests.
        initView();
        initData();
        initListener();
    }

    protected abstract void initView();

    protected abstract int intiLayout();

    /**
     * @describe 发送网络请求的方法
     */
    public abstract void initData();

    protected abstract void initListener();

    protected void setTitle(String text) {
        // A null title leaves the title bar as the layout defines it; only a non-null text makes
        // it visible and makes the back arrow finish the screen.
        if (text != null) {
            title.setVisibility(View.VISIBLE);
            titleText.setText(text);
            baseBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Shows the right-side title text and gives it the click handler.
     */
    protected void setTitleRight(String text, View.OnClickListener listener) {
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText(text);
        titleRight.setOnClickListener(listener);
    }

    protected void setTitleRight(String text) {
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fields bound in onCreate; unbind throws if the bindings were already cleared.
        unbinder.unbind();
    }

    public TextView getTitleRight() {
        return titleRight;
    }

    /**
     * Sets colour saturation to 0 and draws the whole window through a hardware layer with that
     * filter, which turns the screen grey.
     */
    private void initGrayScreen() {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
