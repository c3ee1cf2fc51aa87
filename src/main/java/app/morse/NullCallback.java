package app.morse;

public final class NullCallback implements z1.b_2 {
	/**
	 * The argument is ignored and no state is kept.
	 */
	public NullCallback(int param) {}
}
