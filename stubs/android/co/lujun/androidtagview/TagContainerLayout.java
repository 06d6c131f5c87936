// Stand-in for androidtagview's TagContainerLayout (co.lujun.androidtagview, not served): the tags
// as bordered text views that wrap into rows; a tap or long press reaches the listener.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private TagView.OnTagClickListener listener;
    private int borderColor = 0xFF9E9E9E;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setPadding(24, 12, 24, 12);
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(24);
            border.setStroke(2, borderColor);
            view.setBackground(border);
            // Only a tap or a long press reaches the listener here: this stub draws no cross and
            // supports no dragging, so onTagCrossClick and onSelectedTagDrag are never called,
            // while the library calls them when those features are turned on.
            view.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(indexOfChild(v), tag);
            });
            view.setOnLongClickListener(v -> {
                if (listener != null) listener.onTagLongClick(indexOfChild(v), tag);
                return true;
            });
            addView(view);
        }
    }

    public void removeTag(int position) {
        removeViewAt(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x + child.getMeasuredWidth() > width && x > 0) {
                x = 0;
                y += rowHeight + 8;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + 8;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x + child.getMeasuredWidth() > width && x > 0) {
                x = 0;
                y += rowHeight + 8;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + 8;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
