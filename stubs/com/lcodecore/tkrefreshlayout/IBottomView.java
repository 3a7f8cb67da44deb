/*
 * Stand-in for TwinklingRefreshLayout's IBottomView (com.lcodecore:twinklingrefreshlayout, not served):
 * the view below the content that follows a pull-up and shows the load-more. The short names are those
 * the app's footer (com.galvobex.widget.SecKillFootView) implements.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** onPullingUp: fraction 1 is the pull that loads more when let go */
    void a(float fraction, float maxBottomHeight, float bottomHeight);

    /** startAnim: the load-more has started */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** onPullReleasing: the finger has let go short of a load-more */
    void b(float fraction, float maxBottomHeight, float bottomHeight);

    /** onFinish: the load-more has ended */
    void a();

    /** reset: back to rest */
    void b();
}
