// Stand-in for one of the ads SDK's flags: c() gives its value, off.
package q2;

public final class k_2 {
	public final Object c() {
		return Boolean.FALSE;
	}
}
