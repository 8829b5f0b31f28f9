// Stand-in for ReadMoreTextView (com.borjabravo.readmoretextview): a TextView for a long text; the
// app only sets its text, so it shows the text in full.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ReadMoreTextView extends TextView {

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
