// Stand-in for a Mobile Ads SDK flag (not served).
package b6;

public final class qi {
}
