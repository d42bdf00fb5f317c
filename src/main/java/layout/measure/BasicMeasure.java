/*
 * Sizes the child widgets of a layout container through a pluggable Measurer, then lays the
 * container out. measure() loads one widget's behaviours and current size into the shared Measure
 * record, hands the record to the Measurer, and copies the measured size and baseline back onto
 * the widget. performLayout() applies a width and height to a container and runs its layout.
 * collectMatchConstraints() gathers the constraint-sized children and marks the dependency graph
 * for rebuilding.
 */
package layout.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * Measures the widgets of a container and runs the container's layout.
 */
public final class BasicMeasure {

  /**
   * Callback that reads the behaviours and dimensions set in a Measure and writes the measured
   * size, baseline and solver-pass flag back into it.
   */
  public interface Measurer {

    void measure(u.ConstraintWidget widget, Measure measure);
  }

  /**
   * In/out record: the behaviours, dimensions and pass are inputs, and the measured fields are
   * outputs filled by the Measurer.
   */
  public static final class Measure {
    public u.ConstraintWidget.DimensionBehaviour horizontalBehavior;
    public u.ConstraintWidget.DimensionBehaviour verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredNeedsSolverPass;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public int pass;
  }
  public u.ConstraintWidgetContainer container;

  public final ArrayList<u.ConstraintWidget> widgets = new ArrayList<>();

  /**
   * Reused by every measure() call, so its values belong only to the latest call.
   */
  public Measure measureResult = new Measure();

  public BasicMeasure(u.ConstraintWidgetContainer container) {
    this.container = container;
  }

  public final boolean measure(int level, u.ConstraintWidget it, Measurer measurer) {
    measureResult.horizontalBehavior = it.mListDimensionBehaviors[0];
    measureResult.verticalBehavior = it.mListDimensionBehaviors[1];
    measureResult.horizontalDimension = it.getWidth();
    measureResult.verticalDimension = it.getHeight();
    // Reset before each call so a true left by an earlier widget is not returned for this one.
    measureResult.measuredNeedsSolverPass = false;
    measureResult.pass = level;
    boolean horizontalMatchConstraints = measureResult.horizontalBehavior == u.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
    boolean verticalMatchConstraints = measureResult.verticalBehavior == u.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
    boolean horizontalUseRatio = horizontalMatchConstraints && it.mDimensionRatio > 0.0f;
    boolean verticalUseRatio = verticalMatchConstraints && it.mDimensionRatio > 0.0f;
    // A MATCH_CONSTRAINT axis is sent as FIXED only when the ratio is positive and that axis resolved it (4).
    if (horizontalUseRatio && it.mResolvedMatchConstraintDefault[0] == 4) {
      measureResult.horizontalBehavior = u.ConstraintWidget.DimensionBehaviour.FIXED;
    }
    if (verticalUseRatio && it.mResolvedMatchConstraintDefault[1] == 4) {
      measureResult.verticalBehavior = u.ConstraintWidget.DimensionBehaviour.FIXED;
    }
    Measurer measurerImpl = measurer;
    measurerImpl.measure(it, measureResult);
    it.setWidth(measureResult.measuredWidth);
    it.setHeight(measureResult.measuredHeight);
    it.hasBaseline = measureResult.measuredHasBaseline;
    it.mBaselineDistance = measureResult.measuredBaseline;
    // This overwrites the line above: hasBaseline ends true only for a positive distance, so a
    // reported baseline of 0 gives false.
    it.hasBaseline = it.mBaselineDistance > 0;
    measureResult.pass = 0;
    return measureResult.measuredNeedsSolverPass;
  }

  /**
   * The minimums are zeroed while the width and height are applied, then restored with negatives
   * raised to 0. For example, a saved -5 becomes 0 and 12 stays 12.
   */
  public final void performLayout(u.ConstraintWidgetContainer constraintWidgetContainer, int optimizationLevel, int widthMeasureSpec, int heightMeasureSpec) {
    int minWidth = constraintWidgetContainer.mMinWidth;
    int minHeight = constraintWidgetContainer.mMinHeight;
    constraintWidgetContainer.mMinWidth = 0;
    constraintWidgetContainer.mMinHeight = 0;
    constraintWidgetContainer.setWidth(widthMeasureSpec);
    constraintWidgetContainer.setHeight(heightMeasureSpec);
    if (minWidth < 0) {
      constraintWidgetContainer.mMinWidth = 0;
    } else {
      constraintWidgetContainer.mMinWidth = minWidth;
    }
    if (minHeight < 0) {
      constraintWidgetContainer.mMinHeight = 0;
    } else {
      constraintWidgetContainer.mMinHeight = minHeight;
    }
    // The level is set on the container held since construction before its layout() runs, so that
    // pass uses it.
    container.mOptimizationLevel = optimizationLevel;
    container.layout();
  }

  public final void collectMatchConstraints(u.ConstraintWidgetContainer container) {
    // Cleared first, so the list holds only the latest call's matches; e.g. children sized (FIXED,
    // FIXED) and (MATCH_CONSTRAINT, FIXED) leave just the second.
    widgets.clear();
    int len = container.mChildren.size();
    for (int i = 0; i < len; i++) {
      u.ConstraintWidget widget = container.mChildren.get(i);
      if (widget.mListDimensionBehaviors[0] == u.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || widget.mListDimensionBehaviors[1] == u.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
        widgets.add(widget);
      }
    }
    // The rebuild flag is raised even when no child matched.
    container.mDependencyGraph.mNeedBuildGraph = true;
  }
}
