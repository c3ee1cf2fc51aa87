// Stand-in for the consent SDK's listener that the form calls once it is dismissed.
package t2;

public interface OnFormDismissedListener {
	void checkConsent();
}
