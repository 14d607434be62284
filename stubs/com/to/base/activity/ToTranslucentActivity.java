/* Stand-in for the "to" SDK's translucent activity base (not the real SDK): a plain activity; SuperGuideManager only checks whether one is on top. */
package com.to.base.activity;

import android.app.Activity;

public class ToTranslucentActivity extends Activity {
}
