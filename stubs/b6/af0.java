// Stand-in for the Mobile Ads SDK's mediation ad listener (not served).
package b6;

public interface af0 {
}
