/*
 * A single-method callback, so it can be given as a lambda.
 */
package ads;

/** A screen that loads its banner again when asked. */
public interface AdRefreshListener {
    void onAdsRefresh();
}
