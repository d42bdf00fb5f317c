/*
 * Completion listener whose callback does nothing, for callers needing no follow-up.
 */
package us.com.melvonia;

public final class NoOpAdCompleteListener implements App.OnShowAdCompleteListener {


   public final void onComplete() {
   }
}
