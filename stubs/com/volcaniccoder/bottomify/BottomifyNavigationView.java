// Stand-in for the bottom navigation library, which no registry here serves: a row whose child
// views, given in the layout, are its tabs. A tap on a tab tells the listener the tab's position,
// 0 for the first.
package com.volcaniccoder.bottomify;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomifyNavigationView extends LinearLayout {
    public static class NavigationItem {
        private final int position;

        NavigationItem(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    private OnNavigationItemChangeListener listener;

    public BottomifyNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNavigationItemChangedListener(OnNavigationItemChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            NavigationItem item = new NavigationItem(i);
            getChildAt(i).setOnClickListener(tab -> {
                if (listener != null) {
                    listener.onNavigationItemChanged(item);
                }
            });
        }
    }
}
