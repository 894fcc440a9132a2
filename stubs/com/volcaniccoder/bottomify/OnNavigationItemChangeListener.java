// Stand-in for the bottom navigation library's listener: told of the tab that the user taps.
package com.volcaniccoder.bottomify;

public interface OnNavigationItemChangeListener {
    void onNavigationItemChanged(BottomifyNavigationView.NavigationItem navigationItem);
}
