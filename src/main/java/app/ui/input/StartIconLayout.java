/*
 * Horizontal strip placed at the start of a TextInputLayout that holds a checkable start icon
 * followed by a prefix text view. The constructor reads icon, tint, size, scale type and prefix
 * attributes from the TintTypedArray and then adds both children. setStartIconDrawable and
 * setStartIconVisible change the icon, and each visibility change recomputes the prefix padding
 * and the strip's own visibility, which requests a layout of the parent. The strip is visible only
 * while the icon is shown or a non-empty prefix is not suppressed.
 */
package app.ui.input;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import app.ui.input.IconHelper;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.us.easyenglish.R;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;

@SuppressLint("ViewConstructor")
public final class StartIconLayout extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    public final TextInputLayout textInputLayout;
    public View.OnLongClickListener longClickListener;
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    public ImageView.ScaleType scaleType;
    public boolean suppressText;
    public final CheckableImageButton startIconView;

    public int iconSize;

    public CharSequence prefixText;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray a) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE; updateVisibility at the end of construction settles the real state.
        setVisibility(GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        // Wraps its content in width, fills the parent's height and sits at the start edge of a
        // FrameLayout parent.
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Gravity.START));

        // Inflated without attaching, so it can be added explicitly before the prefix view.
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext(), null);

        // At a font scale of 1.3 or more the icon's end margin is set to 0.
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            MarginLayoutParams lp = (MarginLayoutParams) startIconView.getLayoutParams();
            MarginLayoutParamsCompat.setMarginEnd(lp, 0);
        }

        // longClickListener is still null at this point, so both setIconClickable calls receive null and the
        // icon ends up with no listeners.
        View.OnLongClickListener currentListener = longClickListener;
        startIconView.setOnClickListener(null);
        IconHelper.setIconClickable(startIconView, currentListener);
        longClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconHelper.setIconClickable(startIconView, null);
        // Tint and tint mode stay null unless their attributes are present.
        if (a.hasValue(66)) {
            iconTint = MaterialResources.getColorStateList(getContext(), a, 66);
        }
        if (a.hasValue(67)) {
            iconTintMode =
                    ViewUtils.parseTintMode(a.getInt(67, -1), null);
        }
        if (a.hasValue(63)) {
            // setStartIconDrawable applies the tint, which is why the tint attributes are read
            // first.
            setStartIconDrawable(a.getDrawable(63));
            if (a.hasValue(62)) {
                CharSequence contentDescription = a.getText(62);
                // Reference comparison: the description is set unless the very same CharSequence
                // is already there.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            // The icon is checkable unless the attribute says otherwise.
            startIconView.setCheckable(a.getBoolean(61, true));
        }

        // Falls back to the minimum touch target size; a negative size throws.
        int minSize =
                a.getDimensionPixelSize(
                        64,
                        getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (minSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // iconSize starts at 0, so any positive size sets the minimum width and height, while 0
        // leaves them untouched.
        if (minSize != iconSize) {
            iconSize = minSize;
            startIconView.setMinimumWidth(minSize);
            startIconView.setMinimumHeight(minSize);
        }

        if (a.hasValue(65)) {
            // The converted scale type is both stored in scaleType and applied to the icon.
            startIconView.setScaleType(scaleType = IconHelper.convertScaleType(a.getInt(65, -1)));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A polite live region lets accessibility services announce prefix changes without
        // interrupting.
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);

        prefixTextView.setTextAppearance(a.getResourceId(57, 0));


        if (a.hasValue(58)) {

            prefixTextView.setTextColor(a.getColorStateList(58));

        }

        CharSequence prefixTextStrings =
                a.getText(56);


        // Null or empty text leaves prefixText null, which updateVisibility treats as no prefix;
        // the view still receives the raw text.
        prefixText = !TextUtils.isEmpty(prefixTextStrings) ? prefixTextStrings : null;
        prefixTextView.setText(prefixTextStrings);
        updateVisibility();


        // Added icon first, so the prefix follows the icon along the row.
        addView(startIconView);
        addView(prefixTextView);
    }

    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            IconHelper.applyIconTint(textInputLayout, startIconView, iconTint, iconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(
                    textInputLayout,
                    startIconView,
                    iconTint);
        } else {
            setStartIconVisible(false);
            // Clears the click listener and the long-click listener along with the stored
            // longClickListener, so a hidden icon keeps no handlers.
            View.OnLongClickListener currentListener = longClickListener;
            startIconView.setOnClickListener(null);
            IconHelper.setIconClickable(startIconView, currentListener);
            longClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconHelper.setIconClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on a real change, so repeated calls cause no padding update or relayout.
        if ((startIconView.getVisibility() == VISIBLE) != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextView endEditText = textInputLayout.getEditText();
        // Nothing to align with until an EditText is attached.
        if (endEditText == null) {
            return;
        }
        // Icon visible: start padding 0. Icon hidden: the EditText's own start padding, for
        // example 16px if the field has 16px. Top and bottom copy the field's compound padding.
        int startPadding = (startIconView.getVisibility() == VISIBLE) ? 0 : ViewCompat.getPaddingStart(endEditText);
        ViewCompat.setPaddingRelative(
                prefixTextView,
                startPadding,
                endEditText.getCompoundPaddingTop(),
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                endEditText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // Example: icon GONE with prefix "$" and suppressText false shows the strip and the
        // prefix; icon GONE with prefix null hides the whole strip.
        boolean prefixTextVisible = prefixText != null && !suppressText;
        boolean isStartIconVisible = startIconView.getVisibility() == VISIBLE;
        boolean visible = isStartIconVisible || prefixTextVisible;

        setVisibility(visible ? VISIBLE : GONE);
        prefixTextView.setVisibility(prefixTextVisible ? VISIBLE : GONE);

        // The strip's size may have changed, so the parent is asked to lay out again.
        textInputLayout.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is recomputed on each measure, since the EditText's paddings may change between
        // passes.
        updatePrefixPadding();
    }
}
