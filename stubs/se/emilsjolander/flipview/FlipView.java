/*
 * Stand-in for the FlipView of the android-flipview library, which no registry serves. It keeps
 * only what this app calls and hands the work on to the framework's AdapterViewFlipper, which
 * shows one adapter page at a time and rebuilds it on notifyDataSetChanged.
 */
package se.emilsjolander.flipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

public class FlipView extends AdapterViewFlipper {

	public FlipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void smoothFlipTo(int page) {
		setDisplayedChild(page);
	}
}
