// Stand-in for Banner (com.ms.banner): page click callback.
package com.ms.banner.listener;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
