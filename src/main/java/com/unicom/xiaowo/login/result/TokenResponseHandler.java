/*
 * Turns a token request response into a dispatcher result. Code 1 with a JSON body holding a
 * non-empty access_token becomes a success, with the stored mobile added when it is non-empty. Any
 * other body, a parse error or a code other than 1 becomes a failure with its own message.
 */
package com.unicom.xiaowo.login.result;

import android.text.TextUtils;

import com.unicom.xiaowo.login.UniAuthHelper;
import com.unicom.xiaowo.login.network.TokenResponseListener;

import org.json.JSONObject;

final class TokenResponseHandler implements TokenResponseListener {
   private String mobile;

   public TokenResponseHandler(String mobile) {
      this.mobile = mobile;
   }

   @Override
   public final void onResponse(int code, String response) {
      ResultDispatcher dispatcher;
      String message;
      if (code == 1) {
         try {
            JSONObject result = new JSONObject(response);
            if (!TextUtils.isEmpty(result.optString("access_token"))) {
               if (!TextUtils.isEmpty(this.mobile)) {
                  result.put("mobile", this.mobile);
               }
               ResultDispatcher.getInstance().sendSuccess("登录成功", result.toString());
               return;
            }
            // The raw response text is sent as the failure message when access_token is missing or
            // empty.
            ResultDispatcher.getInstance().sendFailure(response);
            return;
         } catch (Exception e) {
            UniAuthHelper.error("requestToken result error!", e);
            dispatcher = ResultDispatcher.getInstance();
            message = "数据解析异常";
         }
      } else {
         dispatcher = ResultDispatcher.getInstance();
         message = "网络请求失败";
      }
      dispatcher.sendFailure(message);
   }
}
