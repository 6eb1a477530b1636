/*
 * Delivers a failure result to the dispatcher's listener as a JSON string. The string holds
 * resultCode 1, the message, an empty resultData and the trace id. The task then drops the
 * listener and resets the login state.
 */
package com.unicom.xiaowo.login.result;

import com.unicom.xiaowo.login.UniAuthHelper;

import org.json.JSONObject;

final class FailureCallbackTask implements Runnable {
   private String resultMsg;
   private String traceId;
   private ResultDispatcher owner;

   public FailureCallbackTask(ResultDispatcher owner, String resultMsg, String traceId) {
      this.owner = owner;
      this.resultMsg = resultMsg;
      this.traceId = traceId;
   }

   @Override
   public final void run() {
      // The interned literal is shared with the success callback, so only one result is delivered at a time.
      synchronized ("callbackLock") {
         try {
            JSONObject result = new JSONObject();
            result.put("resultCode", 1);
            result.put("resultMsg", this.resultMsg);
            result.put("resultData", "");
            result.put("traceId", this.traceId);
            // With no listener set, nothing is delivered and no reset happens. The listener is
            // cleared after the call, so a later result goes nowhere until setListener is called
            // again.
            if (ResultDispatcher.peekListener(this.owner) != null) {
               ResultDispatcher.peekListener(this.owner).onResult(result.toString());
               ResultDispatcher.clearListener(this.owner);
               ResultDispatcher.reset();
            }
         } catch (Exception e) {
            UniAuthHelper.error("sendFail error!", e);
         }
      }
   }
}
