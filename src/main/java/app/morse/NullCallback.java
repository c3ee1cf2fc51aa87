/*
 * Initialization listener whose constructor ignores its int argument and keeps no state.
 */
package app.morse;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NullCallback implements OnInitializationCompleteListener {
	public NullCallback(int param) {}
}
