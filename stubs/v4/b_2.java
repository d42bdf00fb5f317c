// Stand-in for the Mobile Ads SDK's initialization status.
package v4;

public interface b_2 {
}
