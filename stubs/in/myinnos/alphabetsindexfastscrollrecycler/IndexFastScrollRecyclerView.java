// Stand-in for the AlphabetIndex fast-scroll RecyclerView (not served): draws the adapter's
// sections (SectionIndexer) in a bar along the right edge; touching a letter scrolls to it.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the adapter's SectionIndexer sections in a fixed 24dp bar down the full right edge, with a
 * stroke outline by default, and scrolls a LinearLayoutManager so the first item of the touched
 * section is at the top. Unlike the library, touching the bar shows no enlarged preview of the
 * letter. Touches on the bar are taken from the list only while the adapter reports sections.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float cornerRadius;
    private boolean strokeVisible = true;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(0xFF000000);
        barPaint.setAlpha(153);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFF000000);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexBarColor(int colorRes) {
        int alpha = barPaint.getAlpha();
        barPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        barPaint.setAlpha(alpha);
        invalidate();
    }

    public void setIndexBarTextColor(int colorRes) {
        textPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setIndexBarCornerRadius(int radiusDp) {
        cornerRadius = radiusDp * density;
        invalidate();
    }

    public void setIndexBarTransparentValue(float value) {
        barPaint.setAlpha((int) (255 * value));
        invalidate();
    }

    public void setIndexBarStrokeVisibility(boolean visible) {
        strokeVisible = visible;
        invalidate();
    }

    private Object[] sections() {
        Adapter adapter = getAdapter();
        if (!(adapter instanceof SectionIndexer)) {
            return null;
        }
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    private float barWidth() {
        return 24 * density;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        float left = getWidth() - barWidth();
        canvas.drawRoundRect(left, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, barPaint);
        if (strokeVisible) {
            canvas.drawRoundRect(left, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, strokePaint);
        }
        float step = (float) getHeight() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), left + barWidth() / 2, step * i + step / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (sections() != null && event.getX() >= getWidth() - barWidth()) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Object[] sections = sections();
        if (sections != null && event.getX() >= getWidth() - barWidth() && getHeight() > 0) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                int section = Math.max(0, Math.min(sections.length - 1, (int) (event.getY() * sections.length / getHeight())));
                int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
                // The section's first item goes to the top of the list.
                if (getLayoutManager() instanceof LinearLayoutManager && position >= 0) {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
