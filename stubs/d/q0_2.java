// Stand-in for the ads SDK's request builder.
package d;

public final class q0_2 {
	public final int kind;

	public q0_2(int kind) {
		this.kind = kind;
	}
}
