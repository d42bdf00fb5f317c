// Stand-in for the Mobile Ads SDK's remote initialization callback.
package x4;

public final class q2_2 {
    public final r2_2 manager;

    public q2_2(r2_2 manager) {
        this.manager = manager;
    }
}
