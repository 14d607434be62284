/* Stand-in for the keep-alive library's one-pixel activity (not the real library): a plain activity; SuperGuideManager only checks whether one is on top. */
package com.fanjun.keeplive.activity;

import android.app.Activity;

public class OnePxActivity extends Activity {
}
