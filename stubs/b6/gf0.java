// Stand-in for the Mobile Ads SDK's mediation event reporter (not served).
package b6;

public interface gf0 {
    void zza();
}
