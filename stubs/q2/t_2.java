// Stand-in for the ads SDK's switch for its flags, off.
package q2;

public final class t_2 {
	public static final k_2 d = new k_2();
}
