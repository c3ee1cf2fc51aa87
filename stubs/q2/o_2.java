// Stand-in for the ads SDK's flag set: a(context) readies it; g is the background-load flag.
package q2;

import android.content.Context;

public final class o_2 {
	public static final k_2 g = new k_2();

	public static void a(Context context) {
	}
}
