// Stand-in for androidtagview's TagView (co.lujun.androidtagview, not served): the click callbacks.
package co.lujun.androidtagview;

public class TagView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
