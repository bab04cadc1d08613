package com.dravador.android.bbgzstore.widget.loader;

import android.content.Context;

final class LoaderCreator {

    static AVLoadingIndicatorView create(Context context) {
        AVLoadingIndicatorView avi = new AVLoadingIndicatorView(context);
        // Animators are made on the first start, once the view has given the indicator its size.
        avi.setIndicator(new BallTrianglePathCusIndicator());
        return avi;
    }


    /**
     * The indicator is attached as given. Its animators are not created here.
     */
    static AVLoadingIndicatorView create(Context context, Indicator indicator) {
        AVLoadingIndicatorView avi = new AVLoadingIndicatorView(context);
        avi.setIndicator(indicator);
        return avi;
    }
}
