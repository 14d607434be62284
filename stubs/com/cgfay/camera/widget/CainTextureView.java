/* Stand-in for CainCamera's preview TextureView (not the real library): a plain TextureView for the preview. */
package com.cgfay.camera.widget;

import android.content.Context;
import android.view.TextureView;

public class CainTextureView extends TextureView {
    public CainTextureView(Context context) {
        super(context);
    }
}
