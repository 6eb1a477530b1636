/*
 * Delivers a success result to the dispatcher's listener as a JSON string. The string holds
 * resultCode 0, the message and resultData parsed as a JSON object. The task then clears the
 * listener and resets the login state.
 */
package com.unicom.xiaowo.login.result;

import com.unicom.xiaowo.login.UniAuthHelper;

import org.json.JSONObject;

final class SuccessCallbackTask implements Runnable {
   private String resultData;
   private String resultMsg;
   private ResultDispatcher owner;

   public SuccessCallbackTask(ResultDispatcher owner, String resultMsg, String resultData) {
      this.owner = owner;
      this.resultMsg = resultMsg;
      this.resultData = resultData;
   }

   @Override
   public final void run() {
      // The interned literal is shared with the failure callback, so only one result is delivered at a time.
      synchronized ("callbackLock") {
         try {
            JSONObject result = new JSONObject();
            result.put("resultCode", 0);
            result.put("resultMsg", this.resultMsg);
            // resultData must be JSON object text. Otherwise the JSONException is caught and
            // logged, and the listener gets no result and is kept.
            result.put("resultData", new JSONObject(this.resultData));
            if (ResultDispatcher.peekListener(this.owner) != null) {
               ResultDispatcher.peekListener(this.owner).onResult(result.toString());
               ResultDispatcher.clearListener(this.owner);
               ResultDispatcher.reset();
            }
         } catch (Exception e) {
            UniAuthHelper.error("sendSuccess error!", e);
         }
      }
   }
}
