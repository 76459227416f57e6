package b.b.b.a.a;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view (shrunk name): it takes the banner's place at its size;
 * no ad is fetched or drawn.
 */
public class g extends View {

    public g(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e size) {
        setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getSuggestedMinimumHeight());
    }

    /** Loads an ad: the stand-in fetches none. */
    public void a(d_2 request) {
    }
}
