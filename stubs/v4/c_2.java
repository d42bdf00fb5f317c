// Stand-in for the Mobile Ads SDK's initialization listener.
package v4;

public interface c_2 {
    void a(b_2 status);
}
