/*
 * Runnable that, when run, passes its stored AuthManager to AuthManager.runCleanup.
 */
package com.unicom.xiaowo.login.result;

final class AuthCleanupTask implements Runnable {
   private AuthManager authController;

   public AuthCleanupTask(AuthManager authController) {
      this.authController = authController;
   }

   @Override
   public final void run() {
      AuthManager.runCleanup(this.authController);
   }
}
