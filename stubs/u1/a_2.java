// Stand-in for the ads SDK's error: b its message.
package u1;

public class a_2 {
	public final String b;

	public a_2(String message) {
		b = message;
	}
}
