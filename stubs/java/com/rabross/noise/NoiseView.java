// Stand-in for com.rabross.noise.NoiseView (a JitPack library, which no served package gives): the
// camera viewer's layouts place it as the "no signal" view and only switch its visibility, so a
// plain View that shows one grey fill (in place of the animated noise) is enough.
package com.rabross.noise;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class NoiseView extends View {

    public NoiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }
}
