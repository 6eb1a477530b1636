/*
 * Singleton that holds one ResultListener and posts success or failure results to the main thread,
 * where a SuccessCallbackTask or FailureCallbackTask formats and delivers them. Callers set the
 * listener first. Delivery then clears it and calls reset, which clears AuthManager and zeroes the
 * three SessionStore states.
 */
package com.unicom.xiaowo.login.result;

import android.os.Handler;
import android.os.Looper;

import com.unicom.xiaowo.login.ResultListener;
import com.unicom.xiaowo.login.util.SessionStore;

public class ResultDispatcher {
   private static volatile ResultDispatcher instance;
   /**
    * Posting through the main looper means listener callbacks always run on the main thread,
    * whatever thread called sendSuccess or sendFailure.
    */
   private Handler mainHandler = new Handler(Looper.getMainLooper());
   private ResultListener listener = null;

   private ResultDispatcher() {
   }

   public final void sendFailure(String message, String traceId) {
      this.mainHandler.post(new FailureCallbackTask(this, message, traceId));
   }

   // Clears the login state once a result has been delivered.
   public static void reset() {
      AuthManager.getInstance().clear();
      SessionStore.setLoginState(0);
      SessionStore.setTokenState(0);
      SessionStore.setRequestState(0);
   }

   public final void setListener(ResultListener listener) {
      this.listener = listener;
   }

   public final void sendFailure(String message) {
      this.sendFailure(message, "");
   }

   public final void sendSuccess(String message, String data) {
      this.mainHandler.post(new SuccessCallbackTask(this, message, data));
   }

   public final ResultListener getListener() {
      return this.listener;
   }

   public static ResultDispatcher getInstance() {
      // Uses double-checked locking; the volatile field makes the fully built instance visible to
      // other threads.
      if (instance == null) {
         synchronized (ResultDispatcher.class) {
            if (instance == null) {
               instance = new ResultDispatcher();
            }
         }
      }
      return instance;
   }

   public static ResultListener peekListener(ResultDispatcher dispatcher) {
      return dispatcher.listener;
   }

   public static ResultListener clearListener(ResultDispatcher dispatcher) {
      dispatcher.listener = null;
      return null;
   }
}
