/*
 * Builds its own vertical LinearLayout as the content, full width and sized to its rows, with the
 * popup made focusable. It adds one TextView for the title and one for msg. Subclasses append
 * further rows to the same layout through getContentView.
 */
package com.ixvera.YunShangConsult.ui.home.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A pop-up at the bottom: the title above the text.
 */
public class HomeServicePopWindow extends PopupWindow {

    public HomeServicePopWindow(Activity activity, String title, String msg) {
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        LinearLayout layout = (LinearLayout) getContentView();
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        // Title is always child 0 and msg child 1, even when msg is empty; code that indexes the
        // children, such as the coupon test picking child 2, relies on this.
        for (String text : new String[]{title, msg}) {
            TextView textView = new TextView(activity);
            textView.setText(text);
            layout.addView(textView);
        }
    }
}
