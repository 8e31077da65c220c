// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard (the JiaoZi/JC video player,
// served only against the old support library): the player with a title line, taken from the
// first of setUp's objects.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    private final TextView titleTextView;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        addView(titleTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        if (!super.setUp(url, screen, objects)) return false;
        titleTextView.setText(objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        return true;
    }
}
