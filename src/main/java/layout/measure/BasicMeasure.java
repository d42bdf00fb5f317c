package layout.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * Measures the widgets of a container and runs the container's layout.
 */
public final class BasicMeasure {

  public interface Measurer {

    void b(u.e widget, Measure measure);
  }

  public static final class Measure {
    public u.e.b_2 horizontalBehavior;
    public u.e.b_2 verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredNeedsSolverPass;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public int pass;
  }
  public u.f_2 container;

  public final ArrayList<u.e> widgets = new ArrayList<>();

  public Measure measureResult = new Measure();

  public BasicMeasure(u.f_2 container) {
    this.container = container;
  }

  /**
   * The single measureResult is reused on every call, so calls must not overlap. pass is reset to
   * 0 before returning.
   */
  public final boolean measure(int level, u.e it, Measurer measurer) {
    measureResult.horizontalBehavior = it.V[0];
    measureResult.verticalBehavior = it.V[1];
    measureResult.horizontalDimension = it.r();
    measureResult.verticalDimension = it.l();
    measureResult.measuredNeedsSolverPass = false;
    measureResult.pass = level;
    boolean canMeasure = measureResult.horizontalBehavior == u.e.b_2.MATCH_CONSTRAINT;
    boolean canMeasureVertical = measureResult.verticalBehavior == u.e.b_2.MATCH_CONSTRAINT;
    boolean m0 = canMeasure && it.Z > 0.0f;
    boolean m1 = canMeasureVertical && it.Z > 0.0f;
    // A MATCH_CONSTRAINT axis is sent as FIXED only when Z is positive and u_3 for that axis is 4.
    if (m0 && it.u_3[0] == 4) {
      measureResult.horizontalBehavior = u.e.b_2.FIXED;
    }
    if (m1 && it.u_3[1] == 4) {
      measureResult.verticalBehavior = u.e.b_2.FIXED;
    }
    Measurer measurerImpl = measurer;
    measurerImpl.b(it, measureResult);
    it.O(measureResult.measuredWidth);
    it.L(measureResult.measuredHeight);
    it.F = measureResult.measuredHasBaseline;
    it.d0 = measureResult.measuredBaseline;
    // A baseline of 0 or less counts as no baseline, whatever the measurer reported.
    it.F = it.d0 > 0;
    measureResult.pass = 0;
    return measureResult.measuredNeedsSolverPass;
  }

  /**
   * The minimums e0 and f0 are zeroed while O and L are applied, then restored with negatives
   * raised to 0. For example, a saved -5 becomes 0 and 12 stays 12.
   */
  public final void performLayout(u.f_2 constraintWidgetContainer, int optimizationLevel, int widthMeasureSpec, int heightMeasureSpec) {
    int minWidth = constraintWidgetContainer.e0;
    int minHeight = constraintWidgetContainer.f0;
    constraintWidgetContainer.e0 = 0;
    constraintWidgetContainer.f0 = 0;
    constraintWidgetContainer.O(widthMeasureSpec);
    constraintWidgetContainer.L(heightMeasureSpec);
    if (minWidth < 0) {
      constraintWidgetContainer.e0 = 0;
    } else {
      constraintWidgetContainer.e0 = minWidth;
    }
    if (minHeight < 0) {
      constraintWidgetContainer.f0 = 0;
    } else {
      constraintWidgetContainer.f0 = minHeight;
    }
    // This writes to the field container, not to the constraintWidgetContainer argument.
    container.v0 = optimizationLevel;
    container.R();
  }

  /**
   * The list is rebuilt from scratch on each call and keeps children that are MATCH_CONSTRAINT on
   * either axis.
   */
  public final void collectMatchConstraints(u.f_2 container) {
    widgets.clear();
    int len = container.s0.size();
    for (int i = 0; i < len; i++) {
      u.e widget = container.s0.get(i);
      if (widget.V[0] == u.e.b_2.MATCH_CONSTRAINT || widget.V[1] == u.e.b_2.MATCH_CONSTRAINT) {
        widgets.add(widget);
      }
    }
    container.u0.b = true;
  }
}
