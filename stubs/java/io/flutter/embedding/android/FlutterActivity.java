// Stand-in for Flutter's FlutterActivity (not served): the base class of MainActivity.kt, a plain Activity with
// no Flutter engine. Written from the callers.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
