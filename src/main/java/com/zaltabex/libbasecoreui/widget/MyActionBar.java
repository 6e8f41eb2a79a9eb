/*
 * Builds its two children in code: a 48 dp square back icon and a title that takes the remaining
 * width. BaseActivity.setContentView(layout, title) finds it by id, sets the title and wires the
 * back click to finish.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;

/**
 * Title bar: a back icon on the left and the title centred. It pads itself below the status bar.
 */
public class MyActionBar extends LinearLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // fitsSystemWindows turns the status bar inset into top padding, so the bar sits below the
        // status bar when content is laid out behind it.
        setFitsSystemWindows(true);
        int size = SizeUtils.dp2px(48);
        ivLeft = new ImageView(context);
        ivLeft.setImageResource(R.mipmap.icon_action_bar_back);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER);
        addView(ivLeft, new LayoutParams(size, size));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        // Right padding as wide as the icon balances the icon on the left. The title therefore
        // centres on the whole bar, not only on the space after the icon.
        tvTitle.setPadding(0, 0, size, 0);
        // Width 0 with weight 1 gives the title all the space left after the icon.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The click hands on the back icon's view id.
     */
    public void setLeftIconClick(OnBaseClick<Integer> onBaseClick) {
        // The listener receives ivLeft's id. No id is set on it, so the value is View.NO_ID.
        ivLeft.setOnClickListener(v -> onBaseClick.onClick(v.getId()));
    }
}
