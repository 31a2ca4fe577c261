// Stand-in for Unity's game screen: an empty activity.
package com.evdalia.www;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
