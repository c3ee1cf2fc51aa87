// Stand-in for the ads SDK's load error: b its message.
package u1;

public final class k_2 extends a_2 {
	public k_2(String message) {
		super(message);
	}
}
