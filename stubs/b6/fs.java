// Stand-in for the Mobile Ads SDK's mediation adapter creator.
package b6;

public final class fs {
}
