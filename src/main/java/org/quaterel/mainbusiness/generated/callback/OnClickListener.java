/*
 * Wraps a view click into a call on Listener that carries a fixed integer id, so one listener can
 * tell apart clicks from several views.
 */
package org.quaterel.mainbusiness.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final org.quaterel.mainbusiness.generated.callback.OnClickListener.Listener mListener;
    public final int mViewId;
    public OnClickListener(org.quaterel.mainbusiness.generated.callback.OnClickListener.Listener listener, int viewId) {
        mListener = listener;
        mViewId = viewId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the id fixed at construction, not the clicked view's own id, along with the view.
        mListener._internalCallbackOnClick(mViewId, callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0);
    }
}
